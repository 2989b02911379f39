/*
 * Posts a reminder notification on each broadcast, creating its channel first on Android 8.0 and
 * later. Tapping it opens UserActivity, which receives the update_info flag when the stored user
 * details report an uncompleted registration.
 */
package com.quanebex.lib.components.receivers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import com.quanebex.gasable.R
import com.quanebex.gasable.user.UserActivity
import notifications.NotificationChannels
import s1.s_2
import s1.u_2
import storage.UserStorage
import t1.g_2

class RegistrationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26, so older releases skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel = NotificationChannels.create()
            NotificationChannels.configure(channel)
            // The pattern is delay, on, off, on in milliseconds: vibrate 1 s at once, pause 0.5 s,
            // then vibrate 1 s again.
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            NotificationChannels.finish(channel)

            notificationManager.createNotificationChannel(channel)
        }


        val bigTextStyle = s_2()
        bigTextStyle.b = u_2.b(context.getString(R.string.app_name))
        bigTextStyle.c = u_2.b(context.resources.getString(R.string.reminder_title))

        val notificationCompatBuilder = u_2(context, "delivery_channel")
        notificationCompatBuilder.s.icon = R.drawable.notifications_icon
        notificationCompatBuilder.o = g_2.c(context, R.color.notification_icon_bg)

        notificationCompatBuilder.f(bigTextStyle)
        notificationCompatBuilder.e = u_2.b(context.getString(R.string.app_name))
        notificationCompatBuilder.f = u_2.b(context.resources.getString(R.string.reminder_title))
        notificationCompatBuilder.e(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        notificationCompatBuilder.c(true)


        val userActivity = Intent(context, UserActivity::class.java)

        val userDetails = UserStorage.userStorage.userDetails
        // Null user details make the comparison false, so the flag is left out.
        if(userDetails?.unCompletedRegistration() == true){
            userActivity.putExtra("update_info", true)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so the newest extras
        // replace older ones. Android 12 and later require a mutability flag, which is why
        // FLAG_IMMUTABLE is added there.
        notificationCompatBuilder.g =  PendingIntent.getActivity(
            context, 0, userActivity, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT)


        // The id is the current time in milliseconds cut to 32 bits, so reminders posted in
        // different milliseconds stack instead of replacing each other.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationCompatBuilder.a())
    }
}
