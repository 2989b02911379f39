/*
 * Zero-argument callback that returns Any, so both of its branches fit one signature: an Int count
 * and Unit.
 */
package app.paging

import android.util.Log
import q2.Y_2
import r2.d_2

// kind 0 — возвращает owner.c(), иначе — передаёт сигнал обновления.
internal class PagingCallback(
    private val owner: d_2<*>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.c()
        else -> {
            val controller = owner.c
            if (Log.isLoggable("Paging", Log.DEBUG)) {
            }
            // When controller.c is null, nothing is signalled and Unit is still returned.
            controller.c?.let { (it.b as Y_2).d.h(true) }
            Unit
        }
    }
}
