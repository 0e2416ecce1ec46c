package com.basic.core.upgrade.hotfix;

import com.tencent.bugly.beta.Beta;

/**
 * Bugly hot-fix patches.
 */
public class HotFix {

    /**
     * Asks Bugly whether a new patch exists; Bugly downloads and applies it.
     */
    public static void queryNewPatch() {
        // Returns nothing; any result is reported through Bugly's own callbacks.
        Beta.checkHotFix();
    }
}
