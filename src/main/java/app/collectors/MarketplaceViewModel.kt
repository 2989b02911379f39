/*
 * Holds the marketplace screen's state and builds the flows it reads, including paged order
 * products, paged search results, stores, time slots and repeat-order products, all fetched
 * through the constructor's repositories. The order state is built in init with the cart limit
 * from getItemsLimit and starts as a new order. Paged flows are cached with viewModelScope and
 * stored on the cart or on searchState, where a reset runs their list callback.
 */
package app.collectors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.PageSettings

import app.cart.CartManager
import app.cart.DependencyHolder
import app.cart.OrderManager
import app.cart.OrderStep

import app.coroutines.CoroutineLauncher

import app.flow.DataStream
import app.flow.FlowCombiner
import app.flow.SafeFlow

import app.hilt.ActionThunk

import app.orders.ApiDataSource
import app.orders.InitialState
import app.orders.PagedSourceFactory
import app.orders.RetrofitApiClient
import app.orders.StatusResultAction
import app.orders.updateOrder

import app.paging.CartLine
import app.paging.ColorPalette
import app.paging.PagerRequests
import app.paging.PagingSourceBlock

import app.snapshot.MutableState

import app.storage.UserStorage

import com.quanebex.core.model.api.BasePagingSource
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.OrderType

import compose.CollectionFactory
import kotlinx.coroutines.flow.flow
import com.quanebex.core.model.products.Product

class MarketplaceViewModel (

    val marketplaceRepository: RetrofitApiClient,
    val orderTimeRepository: ApiDataSource,
    private val storesRepository: ApiDataSource,
) : ViewModel() {

    val events = FlowCombiner.sharedFlow(0)

    var currentQuery = ""

    val loadedCount = CollectionFactory.intState(0)

    val tab = CollectionFactory.state(OrderStep.PRODUCTS)

    /**
     * Assigned in init, so it is set once construction ends; being a var, callers can swap in
     * another OrderManager.
     */
    lateinit var orderState: OrderManager

    val searchState = DependencyHolder()

    val selectedProduct = CollectionFactory.state(Product2())
    val selectedStore = CollectionFactory.state<Any?>(null)

    var pagingFlow: DataStream = SafeFlow(arrayOf<CartLine>(), 0)

    @JvmField val productList = MutableState<Product2>()
    val selectedProducts = MutableState<Product2>()
    var selectedIndex = -1

    val pendingItems = MutableState<Product2>()

    init {
        orderState = OrderManager(CartManager(
            getItemsLimit()
        ), OrderType.NewOrder)
    }

    val uiState = FlowCombiner.stateFlow<Any?>(InitialState)

    /** Orders whose status changed, shown one by one over the marketplace (orderStatusDialog). */
    val orderStatuses = kotlinx.coroutines.flow.MutableSharedFlow<app.order.status.OrderStatusInfo>()

    fun loadPagedProducts(
        shopId: Int,
        typeId: Int? = null,
        customerId: String?,
        selectedIds: String? = null,
        reset: Boolean = false,
    ) {
        val type = orderState.orderType

        // Cart product ids are sent only for new, store and new recurring orders with a non-empty
        // selection; for selected ids 4 and 7 the string is "4,7".
        val productIds = if (type is OrderType.NewOrder || type is OrderType.StoreOrder || type is OrderType.NewRecurringOrder) {
            if (orderState.cart.selection.isNotEmpty()) {
                orderState.cart.selection.values.map { it.id }.joinToString(",")
            } else null
        } else null

        var listener = PairCallbackInvoker(this, 1)

        // The type, productIds and other arguments are captured now, so every paging source the
        // factory makes keeps using them after the selection or order type changes; another
        // loadPagedProducts call picks up changes.
        val factory = { BasePagingSource({ page: Int -> updateOrder(type, marketplaceRepository, shopId, customerId, typeId, selectedIds, productIds, page) }, listener) }

        val pagerFlow = PagerRequests(
            PagingSourceBlock(factory, null),
            null, PageSettings(15)
        ).flow

        val scope = viewModelScope
        val paged = ColorPalette.cache(
            pagerFlow,
            scope
        )

        // Replaces whatever flow the cart held before; the list factory runs only when reset is
        // true.
        orderState.cart.lines = paged

        if (reset) {

            orderState.cart.listFactory.invoke()
        }
    }

    fun updateSelection() {

        // Cleared first in both branches; for non-store orders this method itself adds nothing
        // back.
        productList.clear()

        if (!orderState.orderType.isStore()) {

            CoroutineLauncher.launch(viewModelScope, block = RefreshDriversCollector(this))

        } else {

            // Selected products not already in the cart selection, matched by id; they are copied
            // and end up after the cart items.
            val filteredNew = selectedProducts.filter { !orderState.cart.selection.containsKey(it.id) }.map { it.copy()
            }

            val backup = orderState.cart.selection.values.map {
                it.copy()
            }

            // Holds cart items that have at least one type with quantity 0, narrowed to just those
            // types; for quantities 0, 2, 0 the two zero-quantity types stay, and an item with
            // none is left out.
            val collection = MutableState<Product2>()

            backup.forEach { cartItm ->

                val available = cartItm.types.filter { type -> type.quantity == 0 }

                if (available.isNotEmpty()) {

                    // setProductTypes is called on the copy() result from backup, not on the value
                    // held in the cart selection.
                    cartItm.setProductTypes(available)

                    collection.add(cartItm)
                }
            }

            productList.addAll(collection)

            productList.addAll(filteredNew)
        }
    }

    fun searchProducts(

        categoryId: String,
        shopId: Int,
        reset: Boolean,
        query: String
    ) {

        // Each call builds a new pager for the given category, query and shop; its cached flow
        // replaces searchState.navigator.
        val pagerFlow = PagerRequests(
            PagingSourceBlock(StatusResultAction(
                PairCallbackInvoker(this, 0),
                marketplaceRepository,
                categoryId,
                query,
                shopId,
                1
            ), null),
            null, PageSettings(15)
        ).flow

        val scope = viewModelScope

        searchState.navigator = ColorPalette.cache(pagerFlow, scope)

        if (reset) {

            searchState.repository?.invoke()
        }
    }

    /**
     * The products of order [orderId] that can be ordered again in area [areaId]; a failed load
     * gives an empty list.
     */
    fun repeatOrder(areaId: Int, orderId: String) = flow {
        val products = try {
            // Requests page 1 only; a null data field gives an empty list, just as a thrown
            // exception does.
            updateOrder(OrderType.RepeatOrder(orderId), marketplaceRepository, areaId, null, null, null, null, 1).data.orEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        emit(products)
    }

    /** The state of the time slot requests (loadTimeSlots): InitialState while one runs. */
    val timeSlotsState get() = uiState

    /**
     * Loads the time slots of [date] for [products] (of store [storeId] for a store order) into
     * uiState.
     */
    suspend fun loadTimeSlots(date: String, products: List<Product>, storeId: Int?) =
        TimeSlotRequester(this, date, products, storeId).requestTimeSlots()

    /** Whether an express order is possible for [products] in area [areaId], as statuses. */
    fun timeSlotRequests(userId: String, areaId: Int, products: List<Product>) =
        flow(LoadStatusCollector(this, userId, areaId, ArrayList(products)))

    /** Loads store [storeId] into selectedStore; a failed load keeps the store shown before. */
    fun loadStores(storeId: Int) {
        // Launched with viewModelScope, so the call returns at once and PageLoader does the
        // loading in a coroutine.
        CoroutineLauncher.launch(viewModelScope, block = { PageLoader(storeId, this@MarketplaceViewModel).load() })
    }

    fun updatePageSize(size: Int) {

        // Replaces pagingFlow without caching it, unlike the other pagers here; anyone still
        // holding the old flow keeps it.
        pagingFlow = PagerRequests(
            PagingSourceBlock(PagedSourceFactory(marketplaceRepository, size, 1), null),
            null, PageSettings(15)
        ).flow
    }

    companion object {

        fun getItemsLimit(): Int {

            val limit = UserStorage.userStorage.getUserDetails()?.itemsLimit

            // User details come first, then the user location, then 3; details with a null
            // itemsLimit still fall through, so a null details limit and a location limit of 5
            // give 5.
            val result = limit ?: UserStorage.userStorage.getUserLocation()?.itemsLimit ?: 3

            // 0 stands for no limit
            return if (result == 0) Int.MAX_VALUE else result
        }
    }
}
