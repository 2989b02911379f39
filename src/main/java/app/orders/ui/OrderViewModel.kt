package app.orders.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.core.model.orders.UpdateRecurringOrderRequest
import com.quanebex.gasable.R
import app.util.AppUtils as RequestConverter
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import com.quanebex.core.model.api.ApiStatus
import orderpaging.PagerSource
import app.orders.RecurringOrderViewModel as OrderRepository
import app.orders.OrdersLoading
import app.orders.OrdersSuccess
import app.order.callbacks.OrderViewModelUI
import orders.RecurringOrderCallback
import user.UserStorage

/**
 * ViewModel responsible for managing order-related data and operations.
 *
 * This ViewModel handles:
 * - Loading primary and secondary order lists
 * - Updating recurring orders
 * - Paging support for the order list
 * - Invoice downloads via DownloadManager
 *
 * @property orderRepository Repository for order-related API operations.
 */
class OrderViewModel(
    val orderRepository: OrderRepository
) : ViewModel() {

    /** Flag indicating whether a reload is pending. */
    var pendingReload = false

    val liveData = MutableLiveData<Any>()

    /** One-time messages to the order screens and dialogs. */
    val events = MutableLiveData<SingleEvent<OrderViewModelUI>?>()

    val selectedOrder = mutableStateOf<Any?>(null)

    val ordersFlow = orderRepository.orderDetails

    /** Paged order list, cached in the view model scope. */
    val pagedOrders = Pager(PagingConfig(10), pagingSourceFactory = PagerSource(orderRepository, 3))
        .flow
        .cachedIn(viewModelScope)

    /**
     * Kotlin runs initializers in declaration order, so this block runs before secondaryStatus and
     * primaryStatus below are assigned.
     */
    init {
        viewModelScope.launch {
            orderRepository.recurringOrderFlow.collect(OrderFlowCollector(this@OrderViewModel, 0))
        }
    }

    /** Current state of secondary orders. */
    val secondaryStatus = mutableStateOf<Any>(OrdersLoading)

    /** Current state of primary orders. */
    val primaryStatus = mutableStateOf<Any>(OrdersSuccess(emptyList()))

    /**
     * Loads primary order list from repository.
     * Sets primaryStatus to loading before collecting.
     */
    fun loadPrimary() {
        // Each call starts a new collection; collections started by earlier calls keep running.
        viewModelScope.launch {
            // Set inside the coroutine, so Loading shows until the history flow's first emission.
            primaryStatus.value = OrdersLoading
            orderRepository.orderHistoryFlow.collect(OrderFlowCollector(this@OrderViewModel, 1))
        }
    }

    /**
     * Reloads the secondary order list.
     * Clears pending reload flag before reloading.
     */
    fun reloadSecondary() {
        // Cleared at once, before the launched reload has done anything.
        pendingReload = false
        viewModelScope.launch {
            secondaryStatus.value = OrdersLoading
            orderRepository.orderStatusFlow.collect(OrderFlowCollector(this@OrderViewModel, 2))
        }
    }

    /**
     * Sends the status and remind status of a recurring order to the server.
     *
     * @param order The recurring order to update.
     */
    fun updateRecurringOrder(order: RecurringOrder, refreshSecondary: Boolean, showToast: Boolean) {
        val orderId = order.orderId
        val updatedStatus = order.status
        val updatedRemindStatus = order.remindStatus
        
        val request = UpdateRecurringOrderRequest(
            recurringOrderId = orderId,
            status = updatedStatus,
            noConfirmation = updatedRemindStatus
        )
        
        // When the API returns no call, the update is silently skipped, with no callback and no
        // toast.
        val call = orderRepository.retrofit.getApiV2().updateRecurringOrderCall(RequestConverter.toMap(request))
        if (call != null) {
            // All callback fields are set before enqueue, because the response arrives
            // asynchronously and may read them.
            val callback = RecurringOrderCallback(0)
            callback.repository = orderRepository
            callback.refreshSecondary = refreshSecondary
            callback.showToast = showToast
            callback.orderId = orderId
            callback.onRefresh = { reloadSecondary() }
            call.enqueue(callback)
        }
    }

    /** Removes the recurring order [id] (remove_recurring_order): Loading, then its result. */
    @Suppress("UNCHECKED_CAST")
    fun getOrderDetailFlow(id: String) =
        flow<ApiStatus<*>> { OrderDetailFetcher(this@OrderViewModel, id)(this as FlowCollector<Any?>) }

    companion object {
    /**
     * Downloads the file at [link] into the public Downloads folder,
     * authorized with the user's bearer token.
     */
    fun downloadInvoice(activity: Activity, link: String) {
        // The millisecond timestamp keeps names distinct between downloads, for example "Acme
        // Invoice123456.pdf".
        val fileName = "Acme Invoice" + System.currentTimeMillis() + ".pdf"
        val downloadUri = Uri.parse(link)
        val request = DownloadManager.Request(downloadUri)
        // The token is read when the download is queued.
        request.addRequestHeader("Authorization", "Bearer " + UserStorage.userStorage.getToken())
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        // Wi-Fi and mobile data are allowed, but not while roaming.
        request.setAllowedOverRoaming(false)
        request.setTitle("Downloading")
        request.setDescription("Downloading File")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
        // The toast only says the download was queued; a system notification reports completion.
        Toast.makeText(activity, activity.getString(R.string.invoice_download_started), Toast.LENGTH_LONG).show()
    }
    }
}
