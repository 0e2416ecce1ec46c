/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.obsavex.clear.entity;

public class ClearRamBean {
}
