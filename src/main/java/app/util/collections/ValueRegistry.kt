/*
 * Keeps restored value lists per key and callbacks that produce current values, checking results
 * against validator. takeValue consumes restored values one at a time, register adds callbacks,
 * and buildMap merges both for saving.
 */
package app.util.collections

import androidx.work.s_2
import app.analytics.SharedUtils
import app.lists.ArrayExtensions

class ValueRegistry(
    initial: Map<String, List<Any?>>?,
    val validator: (Any?) -> Boolean,
) : BaseViewModel {

    /**
     * Copies initial into an insertion-ordered map; a null initial starts empty.
     */
    val values = initial?.let { linkedMapOf<String, List<Any?>>().apply { putAll(it) } } ?: linkedMapOf()
    val callbacks = linkedMapOf<String, MutableList<() -> Any?>>()

    override fun isValid(value: Any?): Boolean = validator(value)

    /**
     * Example: [a, b, c] returns a and leaves [b, c]; [a] returns a and removes the key; a missing
     * or empty list gives null.
     */
    override fun takeValue(key: String): Any? {
        val list = values.remove(key)
        return when {
            list == null || list.isEmpty() -> null
            else -> {
                if (list.size > 1) {
                    values[key] = list.subList(1, list.size)
                }
                list[0]
            }
        }
    }

    override fun register(key: String, callback: () -> Any?): MapViewModel {
        require(key.isNotBlank()) { "Registered key is empty or blank" }
        callbacks.getOrPut(key) { mutableListOf() } += callback
        return s_2(this, key, callback)
    }

    /**
     * A single callback's non-null result replaces the key as a one-item list, while a null result
     * keeps the restored list. Several callbacks give a list of all their results, nulls included.
     * Any non-null result that fails validator throws IllegalStateException.
     */
    fun buildMap(): MutableMap<String, List<Any?>> {
        val map = values.toMutableMap()
        callbacks.forEach { (key, listeners) ->
            if (listeners.size == 1) {
                val extra   = listeners.first()()
                if (extra != null) {
                    check(isValid(extra)) { SharedUtils.invalidValueMessage(extra) }
                    map[key] = ArrayExtensions.wrapInList(extra)
                }
            } else {
                map[key] = listeners.map { callback ->
                    val extra = callback()
                    check(extra == null || isValid(extra)) { SharedUtils.invalidValueMessage(extra) }
                    extra
                }
            }
        }
        return map
    }

}
