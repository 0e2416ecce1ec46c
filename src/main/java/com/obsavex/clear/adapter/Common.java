/*
 * Kinds of row, each carrying the integer view type used by adapters.
 */
package com.obsavex.clear.adapter;

public enum Common {
    POWER_SAVE_TIPS(100),
    NATIVE_EXPRESS_AD(200);

    public int type;

    Common(int type) {
        this.type = type;
    }
}
