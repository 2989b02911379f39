// Stand-in: Firebase Messaging's ProxyNotificationInitializer step (turn notification delegation to
// Play services on or off, remember that it ran, complete the task) under the name the app uses.
package com.google.firebase.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.android.gms.tasks.TaskCompletionSource

class n_2(
    private val context: Context,
    private val enabled: Boolean,
    private val completion: TaskCompletionSource<Void>
) : Runnable {
    override fun run() {
        try {
            val manager = context.getSystemService(NotificationManager::class.java)
            if (Build.VERSION.SDK_INT >= 29 && manager != null) {
                if (enabled) {
                    manager.notificationDelegate = "com.google.android.gms"
                } else if ("com.google.android.gms" == manager.notificationDelegate) {
                    manager.notificationDelegate = null
                }
                appstate.AppStatics.getPreferences(context).edit()
                    .putBoolean("proxy_notification_initialized", true).apply()
            }
        } finally {
            completion.trySetResult(null)
        }
    }
}
