// Stand-in: the Facebook SDK's signature check of the Facebook apps that serve attribution ids,
// under the name the app uses. The SDK trusts only builds signed with Facebook's own keys, whose
// hashes it ships; those are not at hand here, so only a generic (emulator) build passes, as the
// SDK lets it.
package attribution

import android.content.Context
import android.os.Build

object SignatureValidator {
    @JvmStatic
    fun validateSignature(context: Context, packageName: String): Boolean {
        val brand = Build.BRAND
        val flags = context.applicationInfo.flags
        return brand.startsWith("generic") && (flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
