/*
 * Builds a notification channel with a fixed channel id, the given display name and importance 4,
 * which is NotificationManager.IMPORTANCE_HIGH.
 */
package app.notifications;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createChannel(final String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }
}
