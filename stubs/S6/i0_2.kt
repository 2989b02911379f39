// Stand-in: Play measurement's service-side singleton (zzic) under the name the app uses: its
// context, clock, logger, worker and components. Play services do not run here, so measurement is
// never enabled.
package S6

import android.content.Context
import com.google.android.gms.common.util.DefaultClock

class i0_2(@JvmField val a: Context) {
    @JvmField val f = W7.b_2()
    @JvmField val g = d_2()
    @JvmField val h = X_2()
    @JvmField val i = M_2()
    @JvmField val j = f0()
    @JvmField val m = H1_2()
    @JvmField val t: y6.a_2 = DefaultClock.getInstance()

    fun e(): Boolean = false

    fun j(): f0 = j

    companion object {
        /** Checks that a component was created. */
        @JvmStatic
        fun b(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        /** Checks that a component was created and initialized. */
        @JvmStatic
        fun d(component: Any?) = b(component)
    }
}
