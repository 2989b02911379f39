// Stand-in: OkHttp's RealRoutePlanner (the call it plans for, the plans queued to try next and the
// next plan) under the name the app uses. Plans are handed in by whoever queues them in w; once
// none is left, planning fails as OkHttp's does when every route is exhausted.
package Pa

import java.io.IOException

class r(call: okhttp3.Call) : v_2 {
    /** The call being planned for; j() tells whether it was canceled. */
    class PlannedCall(val call: okhttp3.Call) {
        fun j(): Boolean = call.isCanceled()
    }

    /** One way to connect: d() is ready, c() hands over the connection, f() and b() connect. */
    interface Plan {
        fun d(): Boolean
        fun c(): p_2
        fun f(): ConnectResult
        fun b(): ConnectResult
    }

    /** The outcome of a connect step: b the plan to try next, c the failure. */
    class ConnectResult(val a: Plan, val b: Plan?, val c: Throwable?)

    val m = PlannedCall(call)
    val w = ArrayDeque<Plan>()

    fun k(): Plan = w.removeFirstOrNull() ?: throw IOException("No route to plan")

    fun h(failed: p_2?): Boolean = w.isNotEmpty()
}
