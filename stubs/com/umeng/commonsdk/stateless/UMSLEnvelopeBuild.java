// Stand-in for Umeng analytics (com.umeng): events go to android.util.Log (tag "Umeng"); ids come from the device.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    /** The application context given to UMConfigure.init; null before that. */
    public static Context mContext;
}
