/*
 * Notification listener that, when asked over EventBus, gathers the clearable active notifications
 * grouped by app, and on another request cancels one group or all of them. When the system
 * connects the listener it posts a sticky StartNotificationServiceEvent. A GetNotificationEvent is
 * answered off the main thread with a NotificationEvent carrying the groups and the total count. A
 * ClearNotificationEvent cancels notifications. Registration with EventBus happens in onCreate and
 * is undone in onDestroy.
 */
package com.obsavex.clear.service;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.TimeUtils;
import com.obsavex.clear.entity.NotificationBean;
import com.obsavex.clear.entity.NotificationExpandItem;
import com.obsavex.clear.eventbus.ClearNotificationEvent;
import com.obsavex.clear.eventbus.GetNotificationEvent;
import com.obsavex.clear.eventbus.NotificationEvent;
import com.obsavex.clear.eventbus.StartNotificationServiceEvent;
import com.obsavex.clear.util.ApplicationInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZNotificationListenerService extends NotificationListenerService {
    /**
     * The callback handles no messages, so this handler only runs posted Runnables on the thread
     * that created the service.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    /**
     * Once started in onListenerConnected, this reschedules itself every 5000 ms and does no other
     * work.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 5000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        LogcatUtil.d("onCreate");

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        LogcatUtil.d("onListenerDisconnected");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogcatUtil.d("onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        LogcatUtil.d("onListenerConnected");

        // Posted sticky so that a screen subscribing after the connection still learns that the
        // listener is active.
        EventBus.getDefault().postSticky(new StartNotificationServiceEvent());

        handler.postDelayed(runnable, 5000);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogcatUtil.d("onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        LogcatUtil.d("onRebind");
        super.onRebind(intent);
    }

    /**
     * Runs on the main thread for every posted object, and types other than the two handled here
     * are ignored. The subscription is not sticky, so requests posted before onCreate registers
     * are missed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(Object object) {
        //获取通知栏
        if (object instanceof GetNotificationEvent) {

            LogcatUtil.d("获取通知栏消息");

            // Each request fills a new list and posts it in its NotificationEvent.
            final ArrayList<NotificationExpandItem> notificationExpandItems = new ArrayList<>();

            // Read here on the main thread, where the event arrives; only the processing below
            // moves to the worker thread.
            final StatusBarNotification[] statusBarNotifications = getActiveNotifications();

            LogcatUtil.d("statusBarNotifications：" + (statusBarNotifications == null ? 0 : statusBarNotifications.length));

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // count totals the notifications kept across all groups. When
                    // getActiveNotifications returns null it stays 0, and an empty list is posted.
                    int count = 0;
                    if (statusBarNotifications != null) {
                        HashMap<String, List<NotificationBean>> arrayListHashMap = new HashMap<>();
                        for (StatusBarNotification sbn : statusBarNotifications) {
                            // Only notifications the user could dismiss are kept, so ongoing ones
                            // are skipped.
                            if (sbn.isClearable()) {
                                String pkg = sbn.getPackageName();  //获取包名
                                Notification notification = sbn.getNotification();
                                Bundle extras = notification.extras;
                                CharSequence titleSequence = extras.getCharSequence(Notification.EXTRA_TITLE);
                                CharSequence textSequence = extras.getCharSequence(Notification.EXTRA_TEXT);
                                String notificationTitle = titleSequence == null ? null : titleSequence.toString();  //通知栏标题
                                String notificationText = textSequence == null ? null : textSequence.toString();    //通知栏内容
                                // A notification is dropped only when title and text are both
                                // empty, so one of the two may still be null in the bean.
                                if (TextUtils.isEmpty(notificationText) && TextUtils.isEmpty(notificationTitle)) {
                                    continue;
                                }
                                NotificationBean notificationBean = new NotificationBean();
                                notificationBean.packageName = pkg;
                                notificationBean.notificationTitle = notificationTitle;
                                notificationBean.notificationContent = notificationText;
                                notificationBean.icon = ApplicationInfoUtil.getApplicationNameByIcon(notificationBean.packageName, getPackageManager());
                                notificationBean.label = ApplicationInfoUtil.getApplicationNameByPackageName(notificationBean.packageName, ZNotificationListenerService.this);
                                notificationBean.id = sbn.getId();
                                // getKey exists from API 20, so below that the key stays unset.
                                // Cancelling by key further down is used only from API 21.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                                    notificationBean.key = sbn.getKey();
                                }
                                notificationBean.longTime = sbn.getPostTime();
                                notificationBean.time = TimeUtils.format(sbn.getPostTime(), "HH:mm");
                                // Groups by package name. HashMap order means groups come out in
                                // no fixed order, while within a group notifications keep the
                                // order getActiveNotifications gave.
                                if (arrayListHashMap.containsKey(notificationBean.packageName)) {
                                    arrayListHashMap.get(notificationBean.packageName).add(notificationBean);
                                } else {
                                    List<NotificationBean> arrayList = new ArrayList<>();
                                    arrayList.add(notificationBean);
                                    arrayListHashMap.put(notificationBean.packageName, arrayList);
                                }
                            }
                        }

                        for (Map.Entry<String, List<NotificationBean>> entry : arrayListHashMap.entrySet()) {
                            NotificationExpandItem notificationExpandItem = new NotificationExpandItem(entry.getKey());
                            List<NotificationBean> arrayList = entry.getValue();
                            // The group header takes the icon, label and key from the first
                            // notification that has each one, so later notifications only fill in
                            // what is still missing. Example: two notifications from app A and one
                            // from app B give two items with itemSize 2 and 1, and count 3.
                            for (NotificationBean notificationBean : arrayList) {
                                //子项
                                notificationExpandItem.addSubItem(notificationBean);
                                //主项
                                if (notificationExpandItem.icon == null) {
                                    notificationExpandItem.icon = notificationBean.icon;
                                }
                                if (TextUtils.isEmpty(notificationExpandItem.name)) {
                                    notificationExpandItem.name = notificationBean.label;
                                }
                                if (TextUtils.isEmpty(notificationExpandItem.key)) {
                                    notificationExpandItem.key = notificationBean.key;
                                }
                            }
                            //单组消息个数
                            notificationExpandItem.itemSize = (arrayList.size());
                            count += arrayList.size();
                            notificationExpandItems.add(notificationExpandItem);
                        }
                    }

                    LogcatUtil.d("count" + count + " notificationExpandItems:" + notificationExpandItems.size());

                    //消息总个数
                    EventBus.getDefault().post(new NotificationEvent(notificationExpandItems, count));
                }
            }).start();
        } else if (object instanceof ClearNotificationEvent) {

            ClearNotificationEvent clearNotificationEvent = (ClearNotificationEvent) object;

            //清除选定的通知栏
            if (clearNotificationEvent.notificationExpandItem != null) {//清除单组
                // Cancelling by key needs API 21. On older systems, clearing one group falls back
                // to cancelAllNotifications, which clears everything rather than just the group.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    for (NotificationBean notificationBean : clearNotificationEvent.notificationExpandItem.getSubItems()) {
                        if (notificationBean != null) {
                            //5.0以上系统
                            cancelNotification(notificationBean.key);
                        }
                    }
                } else {
                    cancelAllNotifications();
                }
            } else {
                //点击一键清理的时候
                cancelAllNotifications();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
