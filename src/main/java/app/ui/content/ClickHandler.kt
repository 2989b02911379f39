/*
 * Runs one of thirteen small UI actions, or a fallback, chosen by `branch`, using three captured
 * values that each branch casts to the types it needs. A branch only works if the values were
 * supplied in the order and types it expects; a mismatch throws ClassCastException when `invoke`
 * runs. Most branches write into `MutableValue` holders or call captured callbacks and then return
 * `Unit`. Branches 2 and 5 instead return a computed quantity or a new `UserRepository`. Branch 0
 * hands off to `ResultHandler` branch 0 when a permission request is needed first.
 */
package app.ui.content

import android.os.Build
import app.cart.CartManager
import app.cart.DataSource
import app.cart.OrderManager
import app.checkout.OrderNavigation
import app.marketplace.ordertime.OnLoadTimesForType
import app.nav.NavRouter
import app.orders.recurring.Frequency
import app.orders.recurring.RecurringEventHandler
import app.orders.ui.OrderViewModel
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.ProductType
import com.quanebex.core.model.orders.Confirmation
import com.quanebex.core.model.orders.Invoice
import com.quanebex.core.model.orders.WeekDay
import com.quanebex.core.model.orders.OrderType
import com.quanebex.lib.components.base.BaseActivity
import compose.AreaIdState
import compose.MutableValue
import map.MapController
import map.UserRepository
import snapshot.StateList

class ClickHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val branch: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (branch) {
            0 -> {
            val invoice = first as Invoice
            // A missing invoice link is turned into an empty string rather than null before the
            // download call.
            val invoiceLink = invoice.invoiceLink ?: ""
            val viewModel = second as OrderViewModel
            val activity = third as BaseActivity
            // From API 29 on no storage permission is needed for the download
            if (Build.VERSION.SDK_INT >= 29) {
                 OrderViewModel.downloadInvoice(activity, invoiceLink)
            } else {
                 // On older devices the download waits for the permission result, and
                 // `ResultHandler` branch 0 downloads only if the permission was granted.
                 activity.requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), ResultHandler(viewModel, activity, invoiceLink, 0)::invoke)
            }
        }
            1 -> {
            val updateFun = third as MutableValue<String>
            val text = first as String
            // The holder is updated before the listener runs, so the listener sees the new text
            // already stored.
            updateFun.value = text
            val onTextChanged = second as Function1<String, Unit>
            onTextChanged(text)
        }
            2 -> {
            val getCurrentQuantity = first as Function0<Int>
            val product = second as Product2
            val currentProductType = third as MutableValue<ProductType>
            val currentQuantity = getCurrentQuantity()
            // Clamps the current quantity to the product limit, but never below the selected
            // type's quantity. With current 7, limit 5 and type quantity 3, the result is max(5,
            // 3) = 5. With type quantity 8, the result is 8, even though that is above the limit.
            return maxOf(minOf(currentQuantity, product.productLimit), currentProductType.value.quantity)
        }
            3 -> {
            val type = first as MutableValue<ProductType>
            val product = second as Product2
            val selectedType = type.value
            product.selectedType = selectedType
            // Writes the selected type back into its holder after copying it onto the product,
            // then raises the update flag.
            type.value = selectedType
            val update = third as MutableValue<Boolean>
            update.value = true
        }
            4 -> {
            val product = first as Product2
            val productType = second as ProductType
            product.selectedType = productType
            val selectedType = third as MutableValue<ProductType>
            selectedType.value = productType
        }
            5 -> {
            val applier = first as MapController<Any?>
            val block = second as Function2<Any?, Any?, Any?>
            val updater = third
            // Returns a new `UserRepository` built from the controller's dispatcher, the block and
            // the third value, instead of `Unit`.
            return UserRepository<Any?>(applier.dispatcher, block, updater)
        }
            6 -> {
            val orderType = first as OrderType
            val generateId = second as Function0<Unit>
            val cancelFn = third as Function0<Unit>
            // `NewOrder` is matched by identity, while `RepeatOrder` and `NewRecurringOrder` are
            // matched by type. Every other order type runs the cancel callback.
            if (orderType === OrderType.NewOrder || orderType is OrderType.RepeatOrder || orderType is OrderType.NewRecurringOrder) {
                 generateId.invoke()
            } else {
                 cancelFn.invoke()
            }
        }
            7 -> {
            val orderResult = first as Confirmation
            val orderType = orderResult.orderId
            val orderId = second as OrderManager
            val navigator = third as NavRouter
            // The confirmation's `orderId` is passed as the order-type argument of
            // `navigateByOrderType`.
            OrderNavigation.navigateByOrderType(orderId, navigator, orderType)
        }
            8 -> {
            val handler = third as MutableValue<Frequency>
            val timeSlots = first as StateList<WeekDay>
            // The event is built from the frequency held at click time together with the current
            // slot list.
            val event = OnLoadTimesForType(handler.value, timeSlots)
            val callback = second as RecurringEventHandler
            callback(event)
        }
            9 -> {
            val fetchDataFn = first as DataSource
            val data = second as Function0<Unit>
            val action = third as Function0<Unit>
            // The load is started with a null first argument and the two captured callbacks.
            fetchDataFn.load(null, data, action)
        }
            10 -> {
            val clearCart = third as MutableValue<Product2>
            val clearData = first as CartManager
            val cartManager = second as Function0<Unit>
            // A product whose total quantity is 0 is removed from the cart, and any other quantity
            // is added. The callback then runs in both cases.
            if (clearCart.value.totalQuantity == 0) clearData.removeProduct(clearCart.value) else clearData.addProduct(clearCart.value)
            cartManager()
        }
            11 -> {
            val orderType = first as OrderType
            val orderManager = second as OrderManager
            val navigator = third as NavRouter
            // Edit and repeat orders are switched to NewOrder on leaving. This keeps the
            // old order type from carrying into the next order.
            if (orderType.isEdit() || orderType is OrderType.RepeatOrder) {
                orderManager.prepare(true, true)
                orderManager.orderType = OrderType.NewOrder
                navigator.popBackStack()
            } else if (orderManager.cart.selection.isNotEmpty()) {
                // When the cart has selections, this pops back to the products route pattern
                // instead of a single step.
                navigator.popBackStack("products/{area_id}?categoryId={category_id}", true)
            } else {
                navigator.popBackStack()
            }
        }
            12 -> {
            val type = first as OrderManager
            val setAreaId = second as NavRouter
            val delete = third as MutableValue<Any?>
            // Only an edit order is reset to `NewOrder` here. The back navigation and the clearing
            // of the third value happen for every order type.
            if (type.orderType is OrderType.EditOrder) {
                 type.prepare(true, true)
                 type.orderType = OrderType.NewOrder
            }
            setAreaId.popBackStack()
            delete.value = null
        }
            else -> {
            val setAreaId = second as AreaIdState
            val currentValue = third as MutableValue<String>
            val onChange = first as Function2<Int, String, Unit>
            // Any branch value outside 0 to 12 ends up here and reports the area id's int value
            // together with the current string.
            onChange(setAreaId.intValue, currentValue.value)
        }
        }
        // Every branch that does not return early returns `Unit`.
        return Unit
    }
}
