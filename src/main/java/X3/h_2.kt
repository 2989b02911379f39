package X3

import com.quanebex.gasable.R

/** The smart devices tab, shown to a signed-in user: the user's gas sensors. */
class h_2 private constructor() : i("devices_screen", R.string.tab_devices, R.drawable.device_led) {
    companion object {
        @JvmField
        val d = h_2()
    }
}
