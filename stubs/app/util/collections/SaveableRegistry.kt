// Stand-in: Compose runtime-saveable's SaveableStateRegistry, its Entry, Saver, the SaveableHolder
// of rememberSaveable and the saved states of SaveableStateHolderImpl, under the names the app's
// copy of the registry (ValueRegistry and its lambdas) uses.
package app.util.collections

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import app.analytics.SharedUtils

/** SaveableStateRegistry: isValid is canBeSaved, takeValue consumeRestored, register registerProvider. */
interface BaseViewModel {
    fun isValid(value: Any?): Boolean
    fun takeValue(key: String): Any?
    fun register(key: String, callback: () -> Any?): MapViewModel
}

/** SaveableStateRegistry.Entry: C unregisters the value provider. */
interface MapViewModel {
    fun C()
}

typealias FieldDefinition = Saver<Any?, Any>

/** The message of a value that the registry can't save. */
fun SharedUtils.Companion.invalidValueMessage(value: Any?): String = SharedUtils.unsavableTypeMessage(value)

/** The saved values of a holder's keys and the registries of the keys it holds now. */
class SavedStates(savedValues: MutableMap<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val savedValues = savedValues as MutableMap<Any?, Any?>
    val registryEntries = linkedMapOf<Any?, Entry>()

    class Entry(val key: Any?, val registry: ValueRegistry) {
        var shouldSave = true
    }
}

/** A remembered value registered with [registry] under [key], saved through [definition]. */
class RegistryEntryHolder(
    var definition: FieldDefinition,
    var registry: BaseViewModel?,
    var key: String,
    var value: Any?,
    var inputs: Array<Any?>,
) {
    var entry: MapViewModel? = null

    fun register() {
        val registry = registry ?: return
        val scope = object : SaverScope {
            override fun canBeSaved(value: Any): Boolean = registry.isValid(value)
        }
        entry = registry.register(key) { with(definition) { scope.save(value) } }
    }
}
