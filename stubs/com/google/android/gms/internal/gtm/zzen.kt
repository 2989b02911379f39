// Stand-in: Google Tag Manager's logger (zzen; zzb logs a warning) under the name the app uses.
// Tag Manager is not served, so the warning goes to the Android log under its tag.
package com.google.android.gms.internal.gtm

import android.util.Log

object zzen {
    @JvmStatic
    fun zzb(message: String, arg: Any?) {
        Log.w("GoogleTagManager", "$message: $arg")
    }
}
