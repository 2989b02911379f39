// Stand-in: play-services' DynamiteModule under the name the app uses: c is load, b the
// PREFER_REMOTE policy, and a of the result its module context.
package C6

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

object f_2 {
    @JvmField
    val b: DynamiteModule.VersionPolicy = DynamiteModule.PREFER_REMOTE

    @JvmStatic
    fun c(context: Context, policy: DynamiteModule.VersionPolicy, moduleId: String): Loaded =
        Loaded(DynamiteModule.load(context, policy, moduleId))

    class Loaded(@JvmField val module: DynamiteModule) {
        @JvmField val a: Context = module.moduleContext
    }
}
