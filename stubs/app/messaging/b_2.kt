// Stand-in: Firebase Messaging's NotificationParams (B = isNotification) under the name the app uses.
package app.messaging

import android.os.Bundle
import com.google.firebase.messaging.NotificationParams

class b_2(val bundle: Bundle) {
    companion object {
        @JvmStatic
        fun B(bundle: Bundle): Boolean = NotificationParams.isNotification(bundle)
    }
}
