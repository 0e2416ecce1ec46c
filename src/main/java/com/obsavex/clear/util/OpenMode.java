/*
 * Enumerates open modes; FILE is the only constant.
 */
package com.obsavex.clear.util;

public enum OpenMode {
    FILE
}
