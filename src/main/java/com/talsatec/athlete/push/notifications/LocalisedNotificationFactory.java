/*
 * Dismisses every notification this app has posted, using the system notification service, and
 * does nothing when that service comes back null.
 */
package com.talsatec.athlete.push.notifications;

import android.app.NotificationManager;
import android.content.Context;

public class LocalisedNotificationFactory {

    public static void ClearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }
}
