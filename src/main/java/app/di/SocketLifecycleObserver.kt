package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver as k_2
import androidx.work.s_2

class SocketLifecycleObserver : k_2 {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        // Only onStop does any work. It removes the socket's event listeners and disconnects the
        // socket. If b_4 is null, every step is skipped.
        with(s_2.e) {
            (b_4 as U9.s_2?)?.off("connect")
            (b_4 as U9.s_2?)?.off("connect_error")
            (b_4 as U9.s_2?)?.off("connect_timeout")
            (b_4 as U9.s_2?)?.off("disconnect")
            (b_4 as U9.s_2?)?.off("change_user_order")
            (b_4 as U9.s_2?)?.off("change_dist_location")
            (b_4 as U9.s_2?)?.off("driver_request_change")
            (b_4 as U9.s_2?)?.let { it.disconnect() }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
