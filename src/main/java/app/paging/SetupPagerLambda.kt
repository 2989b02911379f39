/*
 * Suspend block that ignores its scope and installs two new objects on the CartManager: a
 * StateHolder over both stores with the constant 3, and a view model.
 */
package app.paging

import Aa.C_2
import W.f0
import W.l0_2
import h0.t_2
import app.cart.CartManager
import state.StateHolder

/** Заполняет pager и fsm у [state]. */
internal class SetupPagerLambda(
    private val state: CartManager,
    private val firstStore: f0<Any?>,
    private val secondStore: f0<Any?>,
    private val callback: (Any?) -> Unit,
    private val firstFlow: l0_2,
    private val secondFlow: l0_2,
    private val firstHolder: t_2<Any?>,
    private val secondHolder: t_2<Any?>,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        state.pager = StateHolder(firstStore, secondStore, 3)
        // Passing state itself links the view model back to the manager whose pager was just
        // replaced.
        state.fsm = MapViewModel(
            callback,
            firstFlow,
            secondFlow,
            firstStore,
            state,
            firstHolder,
            secondHolder,
        )
    }
}
