/*
 * Combines two arguments into one object for the wrapped callback. Two Doubles make a
 * CameraLongMoveEvent for kind 0 or a Target for kind 1, and other kinds make an OnAddProduct from
 * a Product2 and an Int.
 */
package app.map.events

import app.checkout.OnAddProduct

import com.quanebex.core.model.location.Target
import com.quanebex.core.model.marketplace.Product2

class LatLngCallback(private val _kind: Int, private val callback: Function1<Any?, Unit>) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit = when (_kind) {
        0 -> { val event = CameraLongMoveEvent(p1 as Double, p2 as Double); (callback)(event) }
        1 -> { val target = Target(p1 as Double, p2 as Double); (callback)(target) }
        else -> { val addProduct = OnAddProduct(p1 as Product2, p2 as Int); (callback)(addProduct) }
    }
}
