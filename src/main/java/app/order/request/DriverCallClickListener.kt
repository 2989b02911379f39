/*
 * Forwards a click to DriverRequestFragment.sendCallRequest with the stored call, turning the kind
 * fixed at construction into an event key: kind 0 sends 4, kind 1 sends 7, and any other kind
 * sends 8.
 */
package app.order.request

import android.view.View
import com.quanebex.core.model.orders.DriverCall

class DriverCallClickListener : View.OnClickListener {
    private var call: DriverCall
    private var fragment: DriverRequestFragment
    private var kind: Int

    constructor(fragment: DriverRequestFragment, call: DriverCall, kind: Int) {
        this.kind = kind
        this.call = call
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.sendCallRequest(view!!, call, 4)
            }

            1 -> {
                fragment.sendCallRequest(view!!, call, 7)
            }

            else -> {
                fragment.sendCallRequest(view!!, call, 8)
            }
        }
    }
}
