package app.util.collections

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * mode 0 collects the values to save: the saved values plus every entry that should be saved,
 * with keys removed whose registry has nothing to save; returns null when nothing remains.
 * mode 1 returns its second argument.
 */
class EntryMergeLambda(arity: Int, val mode: Int)
    : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    companion object {
        val mergeInstance        = EntryMergeLambda(2, 0)
        val passthroughInstance  = EntryMergeLambda(2, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0    -> {
            // Copied so the saved values in SavedStates are not modified. p1 is never read.
            val base  = (p2 as SavedStates).savedValues.toMutableMap()
            for (entry in (p2 as SavedStates).registryEntries.values) {
                if (entry.shouldSave) {
                    val nested = entry.registry.buildMap()
                    // An empty result removes any earlier saved value for that key instead of
                    // keeping stale data.
                    if (nested.isEmpty()) {
                        base.remove(entry.key)
                    } else {
                        base[entry.key] = nested
                    }
                }
            }
            // Null rather than an empty map when nothing is left to save.
            if (base.isEmpty()) null else base
        }
        else -> p2
    }
}
