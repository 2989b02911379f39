package app.di

import U9.q_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.k_2
import androidx.work.s_2

class SocketLifecycleObserver : k_2 {
    override fun a(owner: LifecycleOwner) {
    }

    override fun d(owner: LifecycleOwner) {
        // Only d does any work. It removes the socket's event listeners and hands the socket to
        // da.a_2.a. If b_4 is null, every step is skipped.
        with(s_2.e) {
            (b_4 as U9.s_2?)?.r("connect")
            (b_4 as U9.s_2?)?.r("connect_error")
            (b_4 as U9.s_2?)?.r("connect_error")
            (b_4 as U9.s_2?)?.r("disconnect")
            (b_4 as U9.s_2?)?.r("change_user_order")
            (b_4 as U9.s_2?)?.r("change_dist_location")
            (b_4 as U9.s_2?)?.r("driver_request_change")
            (b_4 as U9.s_2?)?.let { da.a_2.a(q_2(it, 1)) }
        }
    }

    override fun f(owner: LifecycleOwner) {
    }

    override fun l(owner: LifecycleOwner) {
    }

    override fun o(owner: LifecycleOwner) {
    }

    override fun p(owner: LifecycleOwner) {
    }
}
