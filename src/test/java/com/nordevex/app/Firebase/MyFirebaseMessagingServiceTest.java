/*
 * Drives the messaging service the way a real push delivery does: deliver builds a RECEIVE
 * broadcast, hands it to FcmBroadcastProcessor, catches the service intent that processor starts,
 * then creates and starts MyFirebaseMessagingService with that intent and waits until the service
 * stops itself. The tests vary two things, whether POST_NOTIFICATIONS is granted and whether the
 * message carries notification keys, and then read what the notification manager's shadow holds.
 */
package com.nordevex.app.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.nordevex.app.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with these two fields
     * freshly set.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /** Delivers a high-priority message, with a notification or only data, as the FCM receiver does, then runs the started service. */
    private void deliver(String id, boolean notification) throws Exception {
        // FLAG_RECEIVER_FOREGROUND marks the broadcast as high priority, and the message id must
        // differ between calls within one test.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("from", "1").putExtra("google.message_id", id).putExtra("episode", "night-shift");
        // Only with these keys does the message count as a notification message; without them it
        // carries data alone.
        if (notification) {
            message.putExtra("gcm.n.e", "1").putExtra("gcm.notification.title", "New episode")
                    .putExtra("gcm.notification.body", "Night Shift is out");
        }
        new FcmBroadcastProcessor(app).process(message);
        // The lambda can only capture effectively final locals, so the started intent is passed
        // out through a one-element array.
        Intent[] started = new Intent[1];
        // The processor starts the service asynchronously, so this polls the main looper until the
        // start is recorded.
        Host.waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        // startCommand passes flags 0 and start id 1, as the system would for a first start.
        Service service = Robolectric.buildService(MyFirebaseMessagingService.class, started[0]).create().startCommand(0, 1).get();
        // Waiting for stopSelf means the message has been fully handled before any assertion runs.
        Host.waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void notificationMessageIsShownOnTheAppChannel() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        deliver("m1", true);

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // The service posts under notification id 101, on the app's own channel, which must also
        // exist on the manager.
        Notification shown = shadowOf(manager).getNotification(101);
        assertEquals("Nordevex_Msg", shown.getChannelId());
        assertEquals("New episode", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Night Shift is out", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(manager.getNotificationChannel("Nordevex_Msg"));
    }

    @Test
    public void withoutPermissionNothingIsShown() throws Exception {
        // The message is still delivered and handled, but nothing may be posted.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        deliver("m2", true);

        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void dataOnlyMessageIsTakenWithoutANotification() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A throw on the service's worker thread would not fail the test by itself, so any
        // uncaught exception is captured here and asserted null afterwards.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            deliver("m3", false);
            // handled after m3 on the same handler thread, so a crash on m3 has been caught by now
            deliver("m4", true);
        } finally {
            // Restores the previous handler so that later tests are not affected by this one.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        assertNull(crash[0]);
        // Only m4 had notification keys, so a count of one also shows that m3 posted nothing.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
