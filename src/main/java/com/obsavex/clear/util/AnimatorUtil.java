/*
 * Declares an empty class with no fields or methods.
 */
package com.obsavex.clear.util;

public class AnimatorUtil {
}
