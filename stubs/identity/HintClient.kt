// Stand-in: Play services' sign-in client (Identity.getSignInClient) under the name the app uses;
// execute runs the phone-number hint request it was built for, through the real client.
package identity

import android.app.PendingIntent
import android.content.Context
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.tasks.Task

class HintClient(private val context: Context, @Suppress("UNUSED_PARAMETER") options: Any?) {
    fun execute(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") call: location.LocationRequestBuilder): Task<PendingIntent> =
        Identity.getSignInClient(context).getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
}
