/*
 * Single-method callback interface, so it can be the target of a lambda.
 */
package com.ad.core;

public interface ADClosedListener {
    void onADClosed();
}
