/*
 * Turns Firebase Cloud Messaging pushes into system notifications: onMessageReceived pulls the
 * title and body out of a message's notification payload and hands them to postNotification, which
 * builds the notification, registers its channel, checks the POST_NOTIFICATIONS permission and
 * only then posts it.
 */
package com.nordevex.app.Firebase;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.nordevex.app.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);


        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no notification payload, so there is nothing to post.
        if (notification == null) {
            return;
        }
        postNotification(notification.getTitle(), notification.getBody());
    }

    /**
     * Every message is posted on channel "Nordevex_Msg" with the fixed id 101, so a new message
     * replaces the one still showing rather than stacking.
     */
    public void postNotification(String title, String msg) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Nordevex_Msg")
                .setSmallIcon(R.drawable.ic_baseline_notifications_24)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(MyFirebaseMessagingService.this);
        // The channel is registered on every post, before notify, because on Android 8 and later a
        // notification on an unknown channel is not shown; registering an id that already exists
        // leaves its importance unchanged.
        notificationManager.createNotificationChannel(new NotificationChannelCompat.Builder("Nordevex_Msg", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Messages").build());
        // Without the permission the message is dropped silently, with no retry and nothing
        // recorded.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManager.notify(101, builder.build());
    }

}
