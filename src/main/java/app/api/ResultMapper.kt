/*
 * Adapts one untyped value to a callback, with the behaviour chosen by caseIndex: the argument is
 * cast to the type that case expects, and either the value itself or a screen event wrapping it is
 * forwarded. Case 0 also stores the received token in AppConfig.appCheckToken, the value
 * HeaderInterceptor later sends. Cases 0 and 1 skip a null callback. From case 2 on, callback!!
 * requires a non-null callback, and an argument of the wrong type fails its cast.
 */
package app.api

import P7.b_2
import androidx.compose.ui.layout.LayoutCoordinates
import app.home2.OpenCategory
import app.home2.OpenRewards
import app.home2.RepeatLastOrder
import app.map.events.OpenCharger
import app.map.events.OpenStore
import app.checkout.OpenProduct
import app.marketplace.ordertime.OnDaySelectTimeSlot
import app.marketplace.ordertime.OnLoadTimesForDay
import app.market.ui.Filter
import app.market.ui.OnSearch
import app.product.ui.OnReachProductLimit
import app.product.ui.OnProductAction
import store.ui.OnOpenReviews
import app.cart.OrderStep
import com.quanebex.core.model.marketplace.Category2
import com.quanebex.core.model.marketplace.MiniProduct
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.Store2
import com.quanebex.core.model.menu.Reward
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.Store
import com.quanebex.core.model.orders.TimeSlot

class ResultMapper(
    private val caseIndex: Int,
    private val callback: ((Any?) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val token = (p1 as b_2).a
                AppConfig.osRelease
                // The token is stored before the callback runs, so code inside the callback
                // already sees the new value.
                AppConfig.appCheckToken = token
                callback?.invoke(token)
            }

            1 -> {
                val coordinates = p1 as LayoutCoordinates
                // The width of the laid-out size
                callback?.invoke(coordinates.size.width)
            }

            2 -> callback!!.invoke(OpenRewards(p1 as Reward))
            3 -> callback!!.invoke(OpenCategory(p1 as Category2))
            4 -> callback!!.invoke(RepeatLastOrder(p1 as Order))
            5 -> callback!!.invoke(OpenStore(p1 as Store))
            6 -> callback!!.invoke(OpenCharger(p1 as PowerSource))
            // Only the product id is forwarded, not the whole MiniProduct.
            7 -> callback!!.invoke(OpenProduct((p1 as MiniProduct).productId))
            8 -> callback!!.invoke(OnLoadTimesForDay(p1 as Day))
            9 -> callback!!.invoke(OnDaySelectTimeSlot(p1 as TimeSlot))
            10 -> callback!!.invoke(p1 as Boolean)
            11 -> callback!!.invoke(OnSearch((p1 as String)))
            12 -> callback!!.invoke(Filter((p1 as OrderStep)))
            // true becomes OrderStep.STORES and false becomes OrderStep.PRODUCTS.
            13 -> callback!!.invoke(if (p1 as Boolean) OrderStep.STORES else OrderStep.PRODUCTS)
            14 -> callback!!.invoke(OnReachProductLimit((p1 as Product2)))
            15 -> {
                // The cast only checks the argument's type; the event sent carries no data.
                p1 as Product2
                callback!!.invoke(OnProductAction)
            }
            else -> callback!!.invoke(OnOpenReviews(p1 as Store2))

        }
    }

}
