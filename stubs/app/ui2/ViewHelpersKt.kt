// Stand-in: Compose UI's resources() (the Resources of LocalContext) in its compiled form, under the name the app uses.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object ViewHelpersKt {
    /** The current context's resources; reading the configuration first recomposes the caller when it changes. */
    @JvmStatic
    fun currentResources(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return (composer.consume(LocalContext) as Context).resources
    }
}
