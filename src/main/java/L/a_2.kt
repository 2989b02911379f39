/*
 * Waits for a first event of pointer type 3 or 4, then reads that pointer's later changes until
 * one has moved past the slop before the e().c() time limit runs out. If that happens and f.w
 * returns true, it calls a() on that change and on each later matching change.
 */
package L

import A.b
import C0.K_2
import C0.l_2
import C0.v_2
import C0.w_2
import C0.x_2

class a_2(val f: c_2) {
    suspend fun K_2.invoke() {
        val down: x_2 = b(true, l_2.Initial)
        // Only pointer types 3 and 4 are handled.
        if (!v_2.e(down.i, 3) && !v_2.e(down.i, 4)) return

        val position = down.c
        val bounds = this@invoke.f.Q
        val inBounds = p0.c_2.d(position) >= 0f && p0.c_2.d(position) < (bounds shr 32).toInt() &&
            p0.c_2.e(position) >= 0f && p0.c_2.e(position) < (bounds and 0xffffffffL).toInt()
        // Main only when f.K is false and the start is outside f.Q, whose high 32 bits bound x and
        // low 32 bits bound y: Q = (100 shl 32) or 50 with start (120, 10) gives Main.
        val pass = if (!this@a_2.f.K && !inBounds) l_2.Main else l_2.Initial

        var drag: x_2?
        while (true) {
            drag = b(pass).a.firstOrNull { !it.b() && w_2.a(it.a, down.a) && it.d }
            if (drag == null) break
            if (drag.b - down.b < e().c()) {
                // Keep waiting until the pointer has moved farther than the slop.
                if (p0.c_2.c(p0.c_2.h(drag.c, down.c)) > e().e()) break
            } else {
                drag = null
                break
            }
        }

        if (drag != null && this@a_2.f.w.invoke()) {
            drag.a()
            // Consume the rest of this pointer's events.
            while (true) {
                val change = b(l_2.Initial).a.firstOrNull { !it.b() && w_2.a(it.a, down.a) && it.d } ?: return
                change.a()
            }
        }
    }
}
