/*
 * Shows a short toast naming the feature whose action string arrived in a broadcast, choosing the
 * text by comparing the action with the four constants in order.
 */
package com.obsavex.clear.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class MyBroadcastReceiver extends BroadcastReceiver {

    /**
     * Action strings shared with senders; each maps to one toast text below, and an action
     * matching none of them is ignored without any toast.
     */
    public final static String ACTION_1 = "memory";
    public final static String ACTION_2 = "garbageclear";
    public final static String ACTION_3 = "software";
    public final static String ACTION_4 = "wxclear";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        //通过intent.getAction()，判断点击的哪个控件发送的广播，可以通过switch分别处理，这里简单弹出吐司
        if (action.equals(ACTION_1)) {
            Toast.makeText(context, "你点击了"+"内存加速", Toast.LENGTH_SHORT).show();
        }else if (action.equals(ACTION_2)){
            Toast.makeText(context, "你点击了"+"垃圾清理", Toast.LENGTH_SHORT).show();
        }else if(action.equals(ACTION_3)){
            Toast.makeText(context, "你点击了"+"软件管理", Toast.LENGTH_SHORT).show();
        }else if(action.equals(ACTION_4)){
            Toast.makeText(context, "你点击了"+"微信专清", Toast.LENGTH_SHORT).show();
        }
    }

}
