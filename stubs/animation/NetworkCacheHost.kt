// Stand-in: Lottie's network cache provider (the context whose cache directory holds downloaded
// animations) under the name the app uses.
package animation

import android.content.Context

interface NetworkCacheHost {
    val context: Context
}
