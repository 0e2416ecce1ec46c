package com.basic.core.app.holder;

import android.app.Application;
import android.text.TextUtils;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SystemUtil;

/**
 * OAID (移动安全联盟 MSA) holder. The MSA SDK is not part of this build, so no new OAID can be
 * read: an OAID saved earlier through SystemUtil stays in use, otherwise the device has none.
 */
public class MdidHolder {

    private static volatile MdidHolder sInstance;

    public static MdidHolder getInstance() {
        if (sInstance == null) {
            synchronized (MdidHolder.class) {
                if (sInstance == null) {
                    sInstance = new MdidHolder();
                }
            }
        }
        return sInstance;
    }

    private MdidHolder() {
    }

    /**
     * Only reads the saved OAID and logs whether it is present; nothing is stored. Null and empty
     * both count as absent.
     */
    public void init(Application application) {
        String oaid = SystemUtil.getInstance().getOaid();
        if (TextUtils.isEmpty(oaid)) {
            LogcatUtil.d("OAID不可用");
        } else {
            LogcatUtil.d("oaid：" + oaid);
        }
    }
}
