/*
 * Moves a service into the foreground with the given notification and service type, and swallows
 * ForegroundServiceStartNotAllowedException and SecurityException.
 */
package app.service;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.A_2;
import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundCompat {
    public static void startForegroundCompat(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        // Callers get no signal of failure: the method returns normally whether or not the service
        // entered the foreground.
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            A_2 logger = A_2.a();
            int tag = SystemForegroundService.f;
            logger.getClass();
        } catch (SecurityException e) {
            A_2 logger = A_2.a();
            int tag = SystemForegroundService.f;
            logger.getClass();
        }
    }
}
