package com.basic.core.util.coreutil;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Builds and posts notifications on a channel that is created when first used.
 */
public class NotificationUtils {

    /**
     * The builder gets the channel and the app icon as small icon; consumer sets the rest.
     */
    public static Notification getNotification(ChannelConfig channelConfig, Utils.Consumer<NotificationCompat.Builder> consumer) {
        Context context = Utils.getApp();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(channelConfig.id, channelConfig.name, channelConfig.importance));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelConfig.id)
                .setSmallIcon(context.getApplicationInfo().icon);
        if (consumer != null) {
            consumer.accept(builder);
        }
        return builder.build();
    }

    public static void notify(int id, ChannelConfig channelConfig, Utils.Consumer<NotificationCompat.Builder> consumer) {
        NotificationManagerCompat.from(Utils.getApp()).notify(id, getNotification(channelConfig, consumer));
    }

    public static class ChannelConfig {

        public static final ChannelConfig DEFAULT_CHANNEL_CONFIG =
                new ChannelConfig(Utils.getApp().getPackageName(), "通知", NotificationManagerCompat.IMPORTANCE_DEFAULT);

        private final String id;
        private final CharSequence name;
        private int importance;

        private ChannelConfig(String id, CharSequence name, int importance) {
            this.id = id;
            this.name = name;
            this.importance = importance;
        }

        public void setImportance(int importance) {
            this.importance = importance;
        }
    }
}
