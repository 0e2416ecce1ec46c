/*
 * Declares an ad-package class that has no fields or methods.
 */
package com.obsavex.clear.ad;

public class AdManager {

}
