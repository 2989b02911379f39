// Stand-in: Compose runtime's CompositionLocalProvider and Updater.set in their compiled form, under
// the name the app uses; each hands on to the real one.
package runtime

import androidx.compose.runtime.ProvidedValue

object RuntimeHelpers {
    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun provideLocals(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        W.e_2.a(value, content, composer, changed)

    /** Updater.set: applies [block] to the current node when inserting or when [value] changed. */
    @JvmStatic
    fun <V> updateNode(composer: androidx.compose.runtime.Composer, value: V, block: Function2<*, *, *>) =
        RuntimeFunctions.updateNode(composer, value, block)
}
