/*
 * Suspend block that ignores its scope argument and wires the dependency holder with new objects
 * built from the captured state store, event callback, flow and list.
 */
package app.paging

import Aa.C_2
import androidx.compose.runtime.MutableState as f0
import W.l0_2
import androidx.compose.runtime.snapshots.SnapshotStateList as t_2
import app.location2.StateGetter
import app.cart.DependencyHolder
import app.paging.StateReducer as PageEvents

/** Задаёт repository и preferences у [holder]. */
internal class InitStateLambda(
    private val holder: DependencyHolder,
    private val store: f0<Any?>,
    private val onEvent: (Any?) -> Unit,
    private val flow: l0_2,
    private val pageStore: f0<Any?>,
    private val holderState: t_2<Any?>,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        holder.repository = StateGetter(store, 15)
        // This runs after repository is assigned, and each invocation replaces both fields with
        // fresh instances.
        holder.preferences = PageEvents(onEvent, flow, pageStore, holderState)
    }
}
