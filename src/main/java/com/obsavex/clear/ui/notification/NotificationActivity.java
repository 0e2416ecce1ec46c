/*
 * Posts an ongoing notification whose custom layout has a clickable view that broadcasts ACTION_1,
 * and registers a MyBroadcastReceiver while the activity lives. onCreate builds the PendingIntent,
 * attaches it to the RemoteViews, creates the channel on Android O and later, posts the
 * notification with id 2, and then calls init. onDestroy unregisters that same receiver, so init
 * must have run before the activity is destroyed.
 */
package com.obsavex.clear.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.obsavex.clear.R;
import com.obsavex.clear.base.BaseActivity;

public class NotificationActivity extends BaseActivity {

    /**
     * Kept so that onDestroy can unregister the exact instance that init registered.
     */
    private MyBroadcastReceiver myBroadcastReceiver = null;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //获取PendingIntent、并与发送的intent绑定

        //内存加速
        Intent button1Intent = new Intent(MyBroadcastReceiver.ACTION_1);
        PendingIntent button1PendingIntent = PendingIntent.getBroadcast(this, 0, button1Intent, 0);

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_layout);
        remoteViews.setOnClickPendingIntent(R.id.notification1, button1PendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id 001 must match the one passed to the builder below; on O and later, a
            // notification posted to a channel that does not exist is not shown.
            NotificationChannel channel = new NotificationChannel("001", "channel_name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = new NotificationCompat.Builder(this, "001")
                .setContentTitle("This is content title")
                .setContentText("This is content text")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContent(remoteViews)
                .build();
        // Setting FLAG_ONGOING_EVENT after build marks the notification as ongoing, so the user
        // cannot swipe it away.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(2, notification);

        init();
    }

    private void init() {
        myBroadcastReceiver = new MyBroadcastReceiver();
        // The filter covers only ACTION_1 and ACTION_2, so this registration receives those two
        // actions and not ACTION_3 or ACTION_4.
        IntentFilter intentFilter = new IntentFilter(MyBroadcastReceiver.ACTION_1);
        intentFilter.addAction(MyBroadcastReceiver.ACTION_2);
        registerReceiver(myBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myBroadcastReceiver);
    }
}
