/*
 * Shows a reminder notification, either when an alarm broadcast arrives, with fixed resource
 * strings, or when other code calls showNotification directly with its own title and message.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalmetec.theinthanhlaing.newapp.ninenawin.R;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The channel and the builder share this id, and they must match for the notification to
     * appear on Android 8.0 and later.
     */
    private static final String CHANNEL_ID = "NineNawin";

    @Override
    public void onReceive(Context context, Intent intent) {
        showNotification(context, context.getString(R.string.notification_title),
                context.getString(R.string.notification_message));
    }

    static void showNotification(Context context, String title, String message) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0, and registering the same id again still leaves a
        // single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        // The fixed id 1 makes each new notification replace any earlier one still showing.
        notificationManager.notify(1, builder.build());
    }
}
