package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds the "delivery_channel" notification channel the reminders and pushes are posted on:
 * [create] makes it, [configure] sets its light and [finish] turns on its vibration.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    const val CHANNEL_ID = "delivery_channel"
    const val CHANNEL_NAME = "Delivery"

    /** Nothing has to happen before the channel is made on API 26 and later. */
    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.BLUE
    }

    @JvmStatic
    fun finish(channel: NotificationChannel) {
        channel.enableVibration(true)
    }
}
