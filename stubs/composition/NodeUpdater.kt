// Stand-in: Compose runtime's Updater.set under the name the app uses: the setter runs on the current
// node when inserting or when the value differs from the remembered one.
package composition

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }
}
