/*
 * Serves two separate event streams behind one single-argument callback. Kind 0 reacts to map
 * events: opening a store or charger, toggling chargers, refreshing stores, searching a location
 * or fetching the device location. Kind 1 turns an order action into an edit, recurring or
 * new-order flow. Both constructors pour their arguments into the same generic fields, and each
 * branch casts them back; the W.f0 holders are shared with other code, so each field's role per
 * kind must stay fixed.
 */
package app.map.events

import Aa.G_2
import W.setValue

import app.ui.ActionDispatcher
import app.cart.OrderManager
import app.checkout.CreateOrderCoroutine
import app.checkout.EditOrderCoroutine
import app.checkout.OrderCheckoutViewModel
import app.checkout.PlaceOrderCoroutine
import app.dialog.LocationSearchDialog
import app.location.DualSlotState
import app.checkout2.AnalyticsTracker
import app.checkout2.LocationHelper
import app.checkout2.PaymentController
import app.order.callbacks.ViewStateSupplier
import charging.stations.ChargingStationViewModel
import app.storage.UserStorage

import com.quanebex.core.model.location.Target
import com.quanebex.core.model.orders.OrderType
import com.quanebex.core.model.orders.Store
import com.quanebex.core.model.payment.Card
import com.quanebex.lib.components.base.BaseActivity

class MapEventHandler private constructor(private val _kind: Int, val subject: Any?, val selection: W.f0, val secondarySelection: W.f0, val scope: Fa.c_2, val toggleState: W.f0, val source: Any?, val activity: BaseActivity, val handler: Any?, val locationState: W.f0, val service: Any?, val helper: Any?, val flagState: W.f0) : Function1<Any?, Unit> {

    /**
     * Parameter names do not match the roles the fields get. For example, ime becomes toggleState,
     * keyboardHeightDp becomes locationState and onDispatchKeyEvent becomes flagState, and invoke
     * reads them by role.
     */
    constructor(rootInsetsController: BaseActivity, insetsController: W.f0, focusRequester: W.f0, keyboardHide: Fa.c_2, onRequestFocus: h0.t_2, rootScope: DualSlotState, ime: W.f0, keyboardHeightDp: W.f0, onKeyboardHeightUpdated: ChargingStationViewModel, onDispatchKeyEvent: W.f0, onWindowFocusChangedBlock: W.f0, currentOptions: LocationHelper
    ) : this(0, onWindowFocusChangedBlock, insetsController, focusRequester, keyboardHide, ime, onRequestFocus, rootInsetsController, rootScope, keyboardHeightDp, onKeyboardHeightUpdated, currentOptions, onDispatchKeyEvent)

    /**
     * Here too position decides the role: unregister holds the selected Card and
     * onWindowFocusChanged the PaymentController. onBackInvoked is the optional callback for
     * PlaceOrderCoroutine, and onSystemBarsInsetsChanged is the scope for edit and recurring
     * orders.
     */
    constructor(manager: OrderManager, unregister: W.f0, onWindowFocusChanged: W.f0, downloader: Fa.c_2, register: W.f0, reset: OrderCheckoutViewModel, dismissWindow: BaseActivity, onBackInvoked: Function1<Any?, Unit>?, applyWindowInsets: W.f0, onBackPressed: m2.v_2, onSystemBarsInsetsChanged: Fa.c_2, onTrimMemory: W.f0
    ) : this(1, manager, unregister, onWindowFocusChanged, downloader, register, reset, dismissWindow, onBackInvoked, applyWindowInsets, onBackPressed, onSystemBarsInsetsChanged, onTrimMemory)

    override fun invoke(p1: Any?) {
        when (_kind) {
            0 -> {
                val event = p1 as LogoutCoroutine
                when (event) {
                    is OpenStore -> selection.setValue(event.store)
                    is OpenCharger -> secondarySelection.setValue(event.charger)
                    else -> {
                        // These casts run for every event other than OpenStore and OpenCharger, so
                        // source, handler and service must hold the kind-0 types even when the
                        // event does not use them.
                        val stores = source as h0.t_2
                        val mss = handler as DualSlotState
                        val vm = service as ChargingStationViewModel
                        if (event is ToggleChargers) {
                            toggleState.setValue(!(toggleState.value as Boolean))
                            // Fails here while the user storage is not initialized yet
                            UserStorage.userStorage
                            val showChargers = toggleState.value as Boolean
                            // The new toggle value is saved under show_chargers with apply(),
                            // which writes asynchronously.
                            UserStorage.preferences.edit().putBoolean("show_chargers", showChargers).apply()
                            val loc = locationState.value as Target?
                            if (loc != null) {
                                if (toggleState.value as Boolean) {
                                    G_2.l(scope, null, null, UserRepository(vm, loc, mss, null), 3)
                                } else {
                                    // Turning chargers off moves to the nearest store: with stores
                                    // at distances 3.2 and 1.5, the 1.5 store's location goes to
                                    // the state's callback. An empty list does nothing.
                                    val closest = stores.minByOrNull { (it as Store).distance } as Store?
                                    closest?.let { mss.callback.invoke(it.location) }
                                }
                            }
                        } else when (event) {
                            is CameraLongMoveEvent -> Unit
                            is RefreshStores -> {
                                val loading = subject as W.f0
                                val loc = locationState.value as Target?
                                if (loc != null) {
                                    vm.userLocation.value = loc
                                    // An empty store list triggers a fresh load, plus a charger
                                    // load when chargers are shown. A non-empty list only sets
                                    // flagState to true.
                                    if (stores.isEmpty()) {
                                        G_2.l(scope, null, null, ResolveRequest(vm, loc.latitude, loc.longitude, stores, ViewStateSupplier(flagState, 17), loading, null), 3)
                                        if (toggleState.value as Boolean) {
                                            G_2.l(scope, null, null, DismissCallback(vm, loc.latitude, loc.longitude, null), 3)
                                        }
                                    } else {
                                        flagState.setValue(true)
                                    }
                                }
                            }
                            is ShowLocationSearch -> LocationSearchDialog(activity, CameraPositionLambda(mss, 0)).show()
                            is FieldDefinition -> {
                                val loading = subject as W.f0
                                H7.b_2.i(loading, true)
                                val onCoord = ActionDispatcher(10, mss, loading) as (Any?) -> Unit
                                val onError = ActionDispatcher(11, activity, onCoord) as (String) -> Unit
                                // LatLngCallback kind 1 wraps two Doubles into a Target before
                                // handing it to onCoord. onError wraps onCoord together with the
                                // activity.
                                val onWarning = LatLngCallback(1, onCoord)
                                (helper as LocationHelper).fetchLocation(true, onError, onWarning)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            else -> {
                val order = subject as OrderManager
                order.toString()
                val orderType = order.orderType
                val checkout = source as OrderCheckoutViewModel
                val nav = service as m2.v_2
                // New, repeat and store orders go through the card check below. Every other type
                // must be an edit or recurring type, or the inner when throws.
                if (orderType !is OrderType.NewOrder && orderType !is OrderType.RepeatOrder && orderType !is OrderType.StoreOrder) {
                    // Edit and recurring flows use the scope from helper, while placing an order
                    // below uses scope.
                    val launchScope = helper as Fa.c_2
                    when (orderType) {
                        is OrderType.EditOrder -> {
                            val id = orderType.order.orderId
                            toggleState.setValue(true)
                            G_2.l(launchScope, null, null, EditOrderCoroutine(order, id, checkout, flagState, activity, locationState, nav), 3)
                            // Only plain edit orders log edit_order_tap; EditStoreOrder launches
                            // the same coroutine without tracking.
                            AnalyticsTracker.instance.trackEvent("edit_order_tap", null, null)
                        }
                        is OrderType.EditStoreOrder -> {
                            val id = orderType.order.orderId
                            toggleState.setValue(true)
                            G_2.l(launchScope, null, null, EditOrderCoroutine(order, id, checkout, flagState, activity, locationState, nav), 3)
                        }
                        is OrderType.NewRecurringOrder, is OrderType.EditRecurringOrder -> {
                            toggleState.setValue(true)
                            G_2.l(launchScope, null, null, CreateOrderCoroutine(checkout, order, activity, orderType, locationState, nav), 3)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    val card = selection.value as Card?
                    if (card != null && card.needUpdate) {
                        val controller = secondarySelection.value as PaymentController?
                        if (controller != null) {
                            val current = selection.value as Card?
                            controller.startAddCard(current!!)
                        }
                    } else {
                        toggleState.setValue(true)
                        // A null handler is replaced by a no-op, so PlaceOrderCoroutine always
                        // gets a callback.
                        G_2.l(scope, null, null, PlaceOrderCoroutine(checkout, order, activity, (handler as Function1<Any?, Unit>?) ?: { _: Any? -> }, locationState, nav), 3)
                    }
                }
            }
        }
    }
}
