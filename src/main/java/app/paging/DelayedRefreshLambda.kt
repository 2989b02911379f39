package app.paging

import Aa.C_2
import Aa.M_2
import W.f
import androidx.compose.runtime.MutableState as f0
import W.l0_2
import chip.AppSession
import androidx.compose.runtime.snapshots.SnapshotStateList as t_2
import r2.d_2

/** После M_2.b(500L), если в [owner] есть элементы, передаёт их в [AppSession] и сообщает значение [countFlow] в [onCount]. */
internal class DelayedRefreshLambda(
    private val owner: d_2<*>,
    private val onCount: ((Int) -> Unit)?,
    private val holder: t_2<Any?>,
    private val pageStore: f0<Any?>,
    private val countFlow: l0_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        // owner.c() is read after the pause, so items added during it are counted.
        M_2.b(500L)
        if (owner.c() > 0) {
            // owner.d.value must be a q2.C_2 here, or the cast throws.
            val products = (owner.d.value as q2.C_2).d
            AppSession.refresh(holder, pageStore, products)
            // Products are refreshed even without onCount; only the report is skipped.
            if (onCount != null) {
                onCount.invoke(countFlow.f())
            }
        }
    }
}
