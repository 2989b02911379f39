// Stand-in: Hilt's EntryPointAccessors.fromApplication under the name the app uses.
package entrypoints

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

object EntryPointAccess {
    @JvmStatic
    fun <T : Any> get(context: Context, entryPoint: Class<T>): T = EntryPointAccessors.fromApplication(context, entryPoint)
}
