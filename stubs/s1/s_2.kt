// Stand-in: androidx.core's NotificationCompat.BigTextStyle under the name the app uses: b the big
// content title, c the big text.
package s1

import androidx.core.app.NotificationCompat

class s_2 : NotificationCompat.BigTextStyle() {
    var b: CharSequence? = null
        set(value) {
            field = value
            setBigContentTitle(value)
        }

    var c: CharSequence? = null
        set(value) {
            field = value
            bigText(value)
        }
}
