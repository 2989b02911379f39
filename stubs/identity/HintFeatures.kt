// Stand-in: the Play services feature the phone-number hint needs, under the name the app uses.
package identity

import app.notifications.ModuleVersion

object HintFeatures {
    @JvmField
    val phoneHint = ModuleVersion(1L, -1, "auth_api_credentials_get_phone_number_hint_intent")
}
