/*
 * Supplies factories through two shared instances: one makes a new empty SavedStates, and the
 * other yields null.
 */
package app.util.collections

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * mode 0 creates an empty [SavedStates]; mode 1 returns null.
 */
class MapFactoryLambda(arity: Int, val mode: Int)
    : Lambda<Any?>(arity), Function0<Any?> {

    companion object {
        val emptyMapInstance = MapFactoryLambda(0, 0)
        val nullInstance     = MapFactoryLambda(0, 1)
    }

    override fun invoke(): Any? = when (mode) {
        // Each call creates a fresh insertion-ordered map, so no two SavedStates share storage.
        0    -> SavedStates(linkedMapOf<String, Map<String, Any?>>())
        else -> null
    }
}
