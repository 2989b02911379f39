/*
 * Acts as a one-argument callback that runs one of fourteen actions, or a list-building fallback,
 * chosen by `branch`. The argument `p1` carries the callback's input, such as a permission result,
 * a store action, a painter state or a lazy-list scope. Three captured values supply the state and
 * callbacks each branch casts to, so a mismatched construction throws ClassCastException when
 * invoked. Branches 5, 10 and 14 return a value (a painter state, an `EffectDisposer` or a
 * `PauseCallback`), and the rest return `Unit`. The secondary constructor always selects branch 13
 * for the paged order list, and `ClickHandler` uses branch 0 as its permission callback.
 */
package app.ui.content

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.cart.CartManager
import app.checkout2.AnalyticsTracker
import app.checkout2.LocationHelper
import app.collectors.MarketplaceViewModel
import app.coroutines.AppCoroutineScope
import app.graphics.PaintSource
import app.location.DualSlotState
import app.market.ui.PagedItemContent
import app.marketplace.ordertime.ClearEvent
import app.store.view.NullResultLambda as DayItemType
import app.marketplace.ordertime.DaySelectorContent
import app.nav.NavRouter
import app.orders.recurring.Frequency
import app.orders.recurring.RecurringEventHandler
import app.orders.ui.LazyOrderListState
import app.orders.ui.OrderViewModel
import app.painter.ErrorState
import app.painter.LoadingState
import app.painter.PainterState
import app.paging.ButtonStyles
import app.payment2.PauseCallback
import app.payment2.PaymentViewModel
import app.product.ui.OnUpdateProduct
import app.reminder.AppFlags
import app.request.MissingDataError
import app.shop.ApprovalSent
import app.store.card.Buy as BuyAction
import app.store.card.Call as CallAction
import app.store.card.CloseAction
import app.store.card.Directions as DirectionsAction
import app.store.card.StoreAction
import app.store.view.StoreListHeader
import app.store.view.StoreListItemContent
import app.store.view.NullResultLambda as StoreItemType
import app.ui.preview.PreviewLambdas
import app.ui2.setBooleanState
import app.ui2.toEndInsets
import app.ui2.toStartInsets
import app.ui5.CameraFollowJob
import app.ui.findActivity
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.Store
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.gms.location.LocationServices
import compose.AreaIdState
import compose.DisposableScope
import compose.ListItemLambda
import compose.MutableValue
import kotlinx.coroutines.launch
import lifecycle.observer.EffectDisposer
import lifecycle.observer.ResumeEffectScope
import map.MapStateValue
import paging.LoadError
import paging.LoadInProgress
import snapshot.StateList
import store.map.ContentLambda
import ui.lazylist.SpacerLazy
import ui.modifier.ModifierScope

class ResultHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val branch: Int
) : Function1<Any?, Any?> {
    /**
     * Pins the paged-list branch, so callers only pass the list state, the item callback and the
     * empty-state holder.
     */
    constructor(handler: LazyOrderListState, addToCart: Function1<Any?, Unit>, isEmpty: MutableValue<Boolean>) :
        this(handler, addToCart, isEmpty, 13) {}
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
            // `p1` is the permission grant result. When it is false, nothing happens and no
            // download starts.
            if (p1 as Boolean) {
                 val invoiceLink = third as String
                 val viewModel = first as OrderViewModel
                 OrderViewModel.downloadInvoice(second as BaseActivity, invoiceLink)
            }
        }
            1 -> {
            val currentQuantity = p1 as Int
            val product = second as Product2
            val showQuantityDialog = third as MutableValue<Boolean>
            val onAddToCart = first as Function2<Product2, Int, Unit>
            // The quantity dialog is hidden before the add-to-cart callback runs with the chosen
            // quantity.
            showQuantityDialog.value = false
            onAddToCart(product, currentQuantity)
        }
            2 -> {
            val result = p1 as StoreAction
            val onBuy = first as Function1<Store, Unit>
            val activity2 = second as BaseActivity
            val navigator2 = third as NavRouter
            // Each store-card action is tracked only after its own work has been done. Any
            // `StoreAction` subtype not listed throws `NoWhenBranchMatchedException`.
            if (result is BuyAction) {
                 val store = result.store
                 onBuy(store)
                 AnalyticsTracker.instance.trackEvent("buy_tap", null, null)
            } else if (result is CallAction) {
                 val uri = Uri.parse("tel:" + result.store.phoneNumber)
                 // A dial intent only opens the dialer with the number filled in, so it needs no
                 // call permission.
                 activity2.startActivitySafely(Intent("android.intent.action.DIAL", uri))
                 AnalyticsTracker.instance.trackEvent("call_tap", null, null)
            } else if (result is DirectionsAction) {
                 LocationServices.getFusedLocationProviderClient(activity2)
                 val store2 = result.store
                 val uri2 = Uri.parse("http://maps.google.com/maps?saddr=&daddr=${store2.latitude},${store2.longitude}&directionsmode=driving")
                 val intent = Intent("android.intent.action.VIEW", uri2)
                 // Limits the view intent to the maps app package. If that app is missing, the
                 // start fails and is caught below, and the tap is still tracked.
                 intent.setPackage("com.google.android.apps.maps")
                 try {
                     activity2.startActivity(intent)
                 } catch (e: Exception) {
                     e.printStackTrace()
                 }
                 AnalyticsTracker.instance.trackEvent("directions_tap", null, null)
            } else if (result is CloseAction) {
                 navigator2.popBackStack()
            } else {
                 // Reached only by a `StoreAction` subtype that is not one of the four handled
                 // here.
                 throw NoWhenBranchMatchedException()
            }
        }
            // Does the same as branch 2, but works from a `Context` and closes through a supplied
            // function instead of the navigator.
            3 -> {
            val result = p1 as StoreAction
            val onBuy = first as Function1<Store, Unit>
            val activity2 = second as Context
            val navigator3 = third as Function0<Unit>
            if (result is BuyAction) {
                 onBuy(result.store)
                 AnalyticsTracker.instance.trackEvent("buy_tap", null, null)
            } else if (result is CallAction) {
                 val uri3 = Uri.parse("tel:" + result.store.phoneNumber)
                 val call = Intent("android.intent.action.DIAL", uri3)
                 // The call path finds the hosting activity from the context before casting it to
                 // `BaseActivity`.
                 val baseActivity = activity2.findActivity()
                 (baseActivity as BaseActivity).startActivitySafely(call)
                 AnalyticsTracker.instance.trackEvent("call_tap", null, null)
            } else if (result is DirectionsAction) {
                 // The directions path casts the context itself, so it only works when the context
                 // is already an `AppCompatActivity`.
                 val baseActivity2 = activity2 as AppCompatActivity
                 LocationServices.getFusedLocationProviderClient(baseActivity2)
                 val storeId = result.store
                 val uri4 = Uri.parse("http://maps.google.com/maps?saddr=&daddr=${storeId.latitude},${storeId.longitude}&directionsmode=driving")
                 val intent2 = Intent("android.intent.action.VIEW", uri4)
                 intent2.setPackage("com.google.android.apps.maps")
                 try {
                     baseActivity2.startActivity(intent2)
                 } catch (e: Exception) {
                     e.printStackTrace()
                 }
                 AnalyticsTracker.instance.trackEvent("directions_tap", null, null)
            } else if (result is CloseAction) {
                 navigator3.invoke()
            } else {
                 throw NoWhenBranchMatchedException()
            }
        }
            4 -> {
            val target = p1 as Target
            val root = second as MutableValue<Target?>
            val selectedA = first as DualSlotState
            val expanded = third as MutableValue<Boolean>
            // The first target picked fills the empty primary slot directly. Later picks go
            // through `onTargetChange`.
            if (selectedA.primaryTarget.value == null) {
                 selectedA.primaryTarget.value = target
            } else {
                 selectedA.onTargetChange(target)
            }
            root.value = target
            // After any pick, the target is stored in the root holder and the expanded flag is
            // cleared.
            setBooleanState(expanded, false)
        }
            5 -> {
            var mapper = p1 as PainterState
            // Replaces the painter in loading and error states when a matching painter was
            // captured. Other states, and cases whose painter is null, pass through unchanged. For
            // example, an `ErrorState` with a `MissingDataError` and a null second value is
            // returned as it was.
            if (mapper is LoadingState) {
                val loaderState = first as PaintSource?
                if (loaderState != null) {
                    mapper = LoadingState(loaderState)
                }
            } else if (mapper is ErrorState) {
                val result = mapper.result
                // A missing request uses the fallback painter, any other failure the error painter
                if (result.throwable is MissingDataError) {
                    val placeholderPainter = second as PaintSource?
                    if (placeholderPainter != null) {
                        mapper = ErrorState(placeholderPainter, result)
                    }
                } else {
                    val defaultPainter = third as PaintSource?
                    if (defaultPainter != null) {
                        mapper = ErrorState(defaultPainter, result)
                    }
                }
            }
            return mapper
        }
            6 -> {
            val applier = p1 as ModifierScope
            val timeSlots = first as StateList<Any?>
            val size = timeSlots.size
            // Items are not keyed (null keys). Their content type is built from the same slot list
            // that is passed to the content below.
            val contentType = ListItemLambda(7, DayItemType, timeSlots)
            val day = second as Day
            val onDaySelected = third as Function1<Any?, Unit>
            val content = DaySelectorContent(timeSlots, day, onDaySelected, 0)
            // Emits one lazy item per time slot, and each index is rendered by
            // `DaySelectorContent` with the selected day and the callback.
            applier.items(size, null, contentType) { content.Content(this, it) }
        }
            7 -> {
            val frequency = p1 as Frequency
            val timeSlots = first as StateList<Any?>
            val currentFrequency = third as MutableValue<Frequency>
            val frequencyState = second as RecurringEventHandler
            // Old time slots are cleared before the new frequency is stored and `ClearEvent` is
            // sent, so slots from the previous frequency do not remain.
            timeSlots.clear()
            currentFrequency.value = frequency
            val event = ClearEvent
            frequencyState(event)
        }
            8 -> {
            val zipCode = p1 as String
            val locationHelper = first as LocationHelper
            val resolvedLocation = second as Function2<Any?, Any?, Unit>
            val checkedLocation = third as Function1<Any?, Unit>
            // Requests location updates through the helper's client with the two captured
            // callbacks.
            locationHelper.locationClient.requestUpdates(resolvedLocation, checkedLocation)
        }
            9 -> {
            val storeId = p1 as Int
            val storeName = second as AreaIdState
            val onApprovalSent = third as MutableValue<Boolean>
            val navigator4 = first as Function1<Any?, Unit>
            // The id is stored and the flag is set before `ApprovalSent` is sent to the navigation
            // callback, so both are already updated when it arrives.
            storeName.intValue = storeId
            onApprovalSent.value = true
            navigator4(ApprovalSent)
        }
            10 -> {
            p1 as DisposableScope
            val orderViewModel = first as CartManager
            val onViewOrder = second as MarketplaceViewModel
            val showConfirmation = third as MutableValue<Boolean>
            // Returns an `EffectDisposer` built from the cart manager, the marketplace view model
            // and the confirmation flag, using branch 2.
            return EffectDisposer(orderViewModel, onViewOrder, showConfirmation, 2)
        }
            11 -> {
            val wheelUpAngle = p1 as Target
            val panTiltState = first as MapStateValue
            // The zoom is read now, so the camera job receives the zoom in effect when the target
            // arrived.
            val zoom = panTiltState.position.zoom
            val mapState = second as AppCoroutineScope
            val pickUpName = third as MutableValue<Boolean>
            // This catch only covers starting the coroutine. Exceptions thrown inside the launched
            // job do not surface here.
            try {
                mapState.launch { CameraFollowJob(panTiltState, wheelUpAngle, zoom, pickUpName).run() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
            12 -> {
            val product = p1 as Product2
            val onOrderTypeChange = first as Function1<OnUpdateProduct, Unit>
            val activeType = second as CartManager
            val showOrderTypeDialog = third as AreaIdState
            val event = OnUpdateProduct(product)
            onOrderTypeChange(event)
            // After the update event is sent, the int state is set to the cart manager's remaining
            // capacity.
            showOrderTypeDialog.intValue = activeType.getRemainingCapacity()
        }
            13 -> {
            val applier = p1 as ModifierScope
            val data = first as LazyOrderListState
            val itemCount = data.itemCount
            val handlers = toStartInsets(data)
            val source = toEndInsets(data)
            val defaultValue = PreviewLambdas.defaultPreview
            val itemContent = PagedItemContent(second as Function1<Any?, Unit>, data)
            // Keys come from `toStartInsets` and content types from `toEndInsets`, both computed
            // from the same paged data.
            applier.items(itemCount, handlers, source) { itemContent(this, it) }
            val refresh = data.loadState.refresh
            // A refresh error adds nothing, a refresh in progress adds a filled-style spacer, and
            // any other refresh state updates the empty flag. For example, a finished refresh with
            // 0 items sets `isEmpty` to true.
            if (refresh !is LoadError) {
                if (refresh is LoadInProgress) {
                    SpacerLazy(applier, ButtonStyles.filledStyle)
                } else {
                    val isEmpty = third as MutableValue<Boolean>
                    isEmpty.value = data.itemCount == 0
                }
            }
            // An append that is still loading adds an outlined-style spacer after the items,
            // separately from the refresh state.
            if (data.loadState.append is LoadInProgress) {
                 SpacerLazy(applier, ButtonStyles.outlinedStyle)
            }
        }
            14 -> {
            p1 as ResumeEffectScope
            val orderId = first as MutableValue<Boolean>
            // A true flag skips one order load and clears itself. For example, on the first resume
            // the flag goes true to false with no load, and the next resume loads the order by its
            // string id.
            if (orderId.value) {
                orderId.value = false
            } else {
                val activity3 = third as String
                val viewModel = second as PaymentViewModel
                viewModel.loadOrder(activity3)
            }
            // The resumed flag is set and a `PauseCallback` is returned on every resume, whether
            // or not the load ran.
            AppFlags.isResumed = true
            return PauseCallback()
        }
            else -> {
            val applier = p1 as ModifierScope
            val onBack = second as Function0<Unit>
            val onStoreClick = third as Function1<Any?, Unit>
            // The header is emitted as a single item before the store rows.
            val header = StoreListHeader(5, onBack, onStoreClick)
            SpacerLazy(applier, ContentLambda(638674579, header, true))
            val stores = first as List<Any>
            val size = stores.size
            val contentType = ListItemLambda(28, StoreItemType, stores)
            val content = StoreListItemContent(stores, onStoreClick, 1)
            // Emits one row per store, with no keys, and each row gets the same store-click
            // callback.
            applier.items(size, null, contentType) { content(this, it) }
        }
        }
        // Every branch that does not return early returns `Unit`.
        return Unit
    }
}
