package app.paging

import Aa.C_2
import E.A_2
import W.l0_2
import r2.d_2

/** Запрашивает последний элемент [owner], если guard.d() ложно и значение в guard.d.b больше 1. */
internal class ReleaseLoadLambda(
    private val guard: A_2,
    private val owner: d_2<*>,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        if (guard.d()) return
        if ((guard.d.b as l0_2).f() <= 1) return
        // Stops when owner is empty, so b never gets -1; c() = 5 requests index 4.
        if (owner.c() <= 0) return
        owner.b(owner.c() - 1)
    }
}
