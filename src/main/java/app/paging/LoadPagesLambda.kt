/*
 * Suspend block that builds a pipeline from the owner's item count and hands it, with every
 * captured callback and state object, to a LogoutCoroutine that c_2.a runs.
 */
package app.paging

import Aa.C_2
import Aa.u_2
import Ea.c_2
import Ea.y_2
import W.e_2
import W.f0
import W.l0_2
import h0.t_2
import app.cart.CartManager
import r2.d_2

/** Строит поток из [PagingCallback] и запускает его с [LogoutCoroutine]. */
internal class LoadPagesLambda(
    private val owner: d_2<*>,
    private val onLoaded: (Any?) -> Unit,
    private val holder: CartManager,
    private val firstState: t_2<Any?>,
    private val secondState: t_2<Any?>,
    private val firstFlow: l0_2,
    private val store: f0<Any?>,
    private val secondFlow: l0_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        // Kind 0 makes the callback return owner.c(), so this source reads the owner's current
        // count each time.
        val counts = e_2.J(PagingCallback(owner, 0))
        // u_2(2) and the null argument are passed unchanged, and counts is the only input that
        // carries data from the owner.
        val onNetwork = Da.t_2(u_2(2), counts, null)
        c_2.a(
            y_2(
                onNetwork,
                LogoutCoroutine(
                    owner,
                    onLoaded,
                    holder,
                    firstState,
                    secondState,
                    firstFlow,
                    store,
                    secondFlow,
                ),
                null,
            ),
        )
    }
}
