/*
 * Handles socket events for the home screen, with callbackId choosing the event each instance
 * reacts to. Each branch reads the host activity from the holder's c field and the socket from
 * b_4. Most branches do nothing when no HomeActivity is attached. Order updates (0) and driver
 * calls (1) are parsed from JSON into models that drive view-model state and navigation. Location
 * updates (2) are posted to the orders view model, 3 resubscribes to rooms, 4 to 6 disconnect, and
 * any other id answers with a pong.
 */
package app.checkout2

import Aa.G_2
import androidx.lifecycle.n0_2
import androidx.work.s_2
import app.reminder.AppFlags
import app.home.ObserveOrderLambda
import app.home.ShowOrderStatusRoute
import com.quanebex.core.model.orders.DriverCall
import com.quanebex.core.model.orders.DriverLocation
import com.quanebex.core.model.orders.DriverOrder
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.home.HomeActivity
import V9.a_2
import org.json.JSONException
import org.json.JSONObject

class SocketEventHandler(
    private val activityHolder: s_2,
    private val callbackId: Int,
) : a_2 {

    override fun call(args: Array<Any?>) {
        val socketRef = activityHolder

        when (callbackId) {

            0 -> {
                // Any parse failure yields null, so a malformed payload is dropped without effect.
                val updatedOrder = try {
                    val orderJson = args[0] as JSONObject?
                    val gson = K8.l_2()
                    gson.c(DriverOrder::class.java, orderJson.toString())
                } catch (_: Exception) {
                    null
                }

                updatedOrder?.let { order ->
                    order.toString()
                    val homeScreen = socketRef.c as HomeActivity?
                    homeScreen ?: return

                    val isSameOrder = order.orderId == homeScreen.driverOrder?.orderId
                    val isSameStatus = order.status == homeScreen.driverOrder?.status
                    // An update with the same order id and status as the order already held
                    // changes nothing, so the refreshes below run only when one of them differs.
                    if (isSameOrder && isSameStatus) return

                    order.toString()
                    homeScreen.driverOrder = order

                    val status = order.status
                    // Only status 2 stores a reduced Order with id and driver name as the selected
                    // order and opens the review.
                    if (status != null && status == 2) {

                        homeScreen.settingsViewModel.selectedOrder.value =
                                Order(
                                    orderId = order.orderId,
                                    driverName = order.driverName,
                                )

                        homeScreen.showOrderReview()
                    }

                    val currentStatus = order.status
                    // Statuses 2 and 3 both launch ObserveOrderLambda in the view model's scope.
                    if ((currentStatus != null && currentStatus == 2) || (currentStatus != null && currentStatus == 3)) {
                        val vm = homeScreen.homeViewModel
                        G_2.l(n0_2.j(vm), null, null, ObserveOrderLambda(vm), 3)
                    }

                    val vm = homeScreen.homeViewModel
                    vm.userRepository.loadUserDetails()

                    val isHome = AppFlags.isHomeVisible
                    val isOrders = AppFlags.isOrdersVisible

                    // Home visibility wins, so when both flags are set only the primary map data
                    // reloads.
                    if (isHome) {
                        homeScreen.mapViewModel.loadPrimary()
                    } else if (isOrders) {
                        val socketVm = homeScreen.ordersViewModel
                        socketVm.loadOrder(order.orderId)
                    }
                }
            }

            2 -> {

                try {
                    val locationData = args[0] as JSONObject?
                    val latitude = (locationData?.getString("latitude") ?: "0").toDouble()
                    val longitude = (locationData?.getString("longitude") ?: "0").toDouble()
                    val homeScreen = socketRef.c as HomeActivity?
                    val socketVm = homeScreen?.ordersViewModel
                    socketVm?.driverData?.postValue(DriverLocation(latitude, longitude))
                } catch (e: Exception) {
                    e.message
                    e.printStackTrace()
                }
            }

            3 -> {
                val activityRef = socketRef.c as HomeActivity?
                activityRef?.subscribeToSocketRooms()
            }

            4, 5, 6 -> {
                val socket = socketRef.b_4 as U9.s_2?
                socket?.disconnect()

                // The socket is always disconnected, but the manager call runs only while an
                // activity is attached.
                if (socketRef.c != null) {
                    val socketManager = s_2.e
                    socketManager.d()
                }
            }

            1 -> {
                val beat = args[0] as JSONObject?
                beat.toString()
                val parser = K8.l_2()
                // The call is parsed without a try, so a malformed payload throws out of this
                // handler.
                val call = parser.c(DriverCall::class.java, beat.toString())
                if (call == null) return

                call.toString()

                val homeActivity = socketRef.c as HomeActivity?
                homeActivity ?: return

                val vm = homeActivity.ordersViewModel
                // Stores the call only if none is stored yet, so a later call never replaces an
                // earlier one.
                vm.stateFlow.compareAndSet(null, call)

                val ordersActive = AppFlags.isOrdersVisible
                // Navigation to the order status happens only when the orders screen is not
                // visible and the call reports an active request.
                if (!ordersActive && call.hasActiveRequest()) {
                    val navVM = homeActivity.homeViewModel
                    navVM.selectedStore.value = ShowOrderStatusRoute(call.orderId)
                }
            }

            else -> {
                // The pong always carries beat 1, and it is sent only if a socket is present.
                val pong = JSONObject()
                try {
                    pong.put("beat", 1)
                } catch (exception: JSONException) {
                    exception.printStackTrace()
                }

                val socket = socketRef.b_4 as U9.s_2?
                socket?.emit("pong", pong)
            }
        }
    }
}
