package app.util.collections

import androidx.work.s_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Applies new registration inputs to [holder]; when the registry or the key changed,
 * the current entry is released and the holder registers again.
 */
class StateUpdateLambda(
    val holder: RegistryEntryHolder,
    val value: FieldDefinition,
    val registry: BaseViewModel,
    val tag: String,
    val extra: Any?,
    val args: Array<Any?>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val persistSession = holder
        var dirty = false
        // The registry is compared by identity and the key by equality. Only these two trigger
        // re-registration.
        if (persistSession.registry !== registry) { persistSession.registry = registry; dirty = true }
        if (persistSession.key != tag) { persistSession.key = tag; dirty = true }
        // Definition, value and inputs are replaced without re-registering.
        persistSession.definition = value
        persistSession.value = extra
        persistSession.inputs = args
        val entry = persistSession.entry
        // A holder with no entry just keeps the new inputs. An existing entry is released before
        // registering again, so the old one is not left behind.
        if (entry != null && dirty) {
            (entry as s_2).C()
            persistSession.entry = null
            persistSession.register()
        }
    }
}
