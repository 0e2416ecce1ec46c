/*
 * Describes an update offer whose flags are strings, not ints.
 */
package com.obsavex.clear.entity.http;

import android.text.TextUtils;

public class Up {

    public String version;

    public String versioncode;

    public String upurl;

    public String upnotice;

    public String uplevel;

    public String isup;

    /**
     * Only the exact string "1" counts as true; null, empty, "01" or " 1" all return false.
     */
    public boolean isUpdate() {
        if (TextUtils.isEmpty(isup)) {
            return false;
        }
        return isup.equals("1");
    }

    /**
     * Applies the same exact-"1" test as isUpdate, but to uplevel.
     */
    public boolean forcedUpgrade() {
        return !TextUtils.isEmpty(uplevel) && uplevel.equals("1");
    }
}
