// Stand-in: Compose runtime-saveable's SaveableHolder (the remembered value of rememberSaveable,
// registered with the SaveableStateRegistry under its key) under the name the app uses. The saver
// is the app's Saver form: b saves, c restores.
package g0

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope
import com.google.android.gms.internal.measurement.I1_2

class b_2(
    private var saver: I1_2,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    /** The value. */
    @JvmField var d: Any?,
    /** The inputs the value was made for. */
    @JvmField var e: Array<Any?>
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null

    @Suppress("UNCHECKED_CAST")
    private val valueProvider: () -> Any? = {
        (saver.b as (SaverScope, Any?) -> Any?).invoke(this, requireNotNull(d) { "Value should be initialized" })
    }

    /** Takes the current saver, registry, key, value and inputs; a new registry or key re-registers. */
    fun update(saver: I1_2, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        var entryIsOutdated = false
        if (this.registry !== registry) {
            this.registry = registry
            entryIsOutdated = true
        }
        if (this.key != key) {
            this.key = key
            entryIsOutdated = true
        }
        this.saver = saver
        this.d = value
        this.e = inputs
        if (entry != null && entryIsOutdated) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        val registry = registry
        require(entry == null) { "entry($entry) is not null" }
        if (registry != null) {
            val value = valueProvider.invoke()
            if (value != null && !registry.canBeSaved(value)) {
                throw IllegalArgumentException(app.analytics.SharedUtils.unsavableTypeMessage(value))
            }
            entry = registry.registerProvider(key, valueProvider)
        }
    }

    override fun canBeSaved(value: Any): Boolean {
        val registry = registry
        return registry == null || registry.canBeSaved(value)
    }

    override fun onRemembered() {
        register()
    }

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
