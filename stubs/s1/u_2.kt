// Stand-in: androidx.core's NotificationCompat.Builder under the name the app uses: s.icon the small
// icon, o the colour, e the title, f the text, g the content intent; f(style) setStyle, e(uri)
// setSound, c(b) setAutoCancel, a() build, b(text) limitCharSequenceLength.
package s1

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat

class u_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    /** The notification's small icon, set through [icon]. */
    inner class SmallIcon {
        var icon: Int = 0
            set(value) {
                field = value
                setSmallIcon(value)
            }
    }

    val s = SmallIcon()

    var o: Int = NotificationCompat.COLOR_DEFAULT
        set(value) {
            field = value
            setColor(value)
        }

    var e: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var f: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    var g: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    fun f(style: NotificationCompat.Style?): u_2 = apply { setStyle(style) }

    fun e(sound: Uri?): u_2 = apply { setSound(sound) }

    fun c(autoCancel: Boolean): u_2 = apply { setAutoCancel(autoCancel) }

    fun a(): Notification = build()

    companion object {
        /** NotificationCompat's limit on a text's length (5120 characters). */
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
