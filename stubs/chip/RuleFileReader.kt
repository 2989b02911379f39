// Stand-in: the Facebook SDK's model file helpers (the model cache directory) under the name the
// app uses. The SDK is not served.
package chip

import app.messaging.AppHelpers
import java.io.File

object RuleFileReader {
    /** The directory downloaded model and rules files are cached in. */
    @JvmStatic
    fun cacheDir(): File = File(AppHelpers.getContext().filesDir, "facebook_ml").apply { mkdirs() }
}
