/*
 * Keeps the state of a quantity-limited cart, where selection maps product ids to chosen products.
 * The buffer and retained lists split a loaded product list into unselected and still-selected
 * items, and availableDrivers holds the driver ids that the selected items allow. updateProducts
 * merges a fresh list into this state, and addProduct and removeProduct change the selection and
 * re-derive the drivers. While locked is true, all three leave availableDrivers as it is.
 */
package app.cart

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.flow.LineFlow
import app.flow.LineSource
import app.hilt.ActionThunk
import app.line.CartLine
import app.model.CartData
import app.splash2.ResultSupplier
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.OrderType
import java.util.Locale

class CartManager(val capacity: Int) {
    var lines: LineSource = LineFlow(arrayOf<CartLine>(), 0)

    var listFactory: () -> Any? = ResultSupplier(4)
    val selection = SnapshotStateMap<Int, Product2>()

    val intState = mutableIntStateOf(0)
    val retained = SnapshotStateList<Product2>()
    val buffer = SnapshotStateList<Product2>()

    /**
     * An empty set means there is no limit yet, so updateDrivers then takes the product's drivers
     * as they are.
     */
    var availableDrivers = emptySet<Int>()

    var cartData: CartData? = null
    var onEmpty: ActionThunk? = null
    var storeId: Int? = null
    var orderType: OrderType? = null
    /**
     * Freezes availableDrivers, but addProduct and updateProducts still set storeId.
     */
    var locked = false

    /** Reloads the product list from the current lines; the list sets listFactory to its refresh. */
    fun load() {
        listFactory.invoke()
    }

    fun getTotalQuantity() = selection.values.sumOf { it.totalQuantity }

    /**
     * Rounds to two decimals through a Locale.US string so the dot separator parses back, e.g.
     * 12.3456 becomes 12.35.
     */
    fun getTotalPrice(): Double {
        return selection.values.sumOf { it.totalPrice }
            .let { String.format(Locale.US, "%.2f", it).toDouble() }
    }

    /**
     * This goes negative when the selection exceeds capacity; capacity 10 with quantities 3 and 4
     * leaves 3.
     */
    fun getRemainingCapacity() = capacity - getTotalQuantity()

    fun updateProducts(allProducts: List<Product2>, updateSelection: Boolean) {
        reset(true, false)

        // Only buffer and retained were cleared above; with nothing selected, every product has
        // its quantity reset and goes into buffer.
        if (selection.isEmpty()) {
            allProducts.forEach { it.resetQuantity() }
            buffer.addAll(allProducts)
            return
        }

        val retainedSet = mutableListOf<Product2>()
        // Products still in this map at the end go into buffer; with duplicate ids, the last
        // product wins.
        val productsMap = allProducts.associateBy { it.id }.toMutableMap()

        selection.values.forEach { selected ->
            val pid = selected.id
            // Values read without using the results
            selected.title
            selected.totalQuantity
            productsMap.containsKey(pid)
            val hasInList = productsMap.containsKey(pid)

            if (updateSelection) {
                if (hasInList) {
                    val updatedProduct = productsMap[pid]!!

                    // Carry the selected quantities of services 1 and 2 over to the refreshed types
                    val newInstallQty = selected.types.find { it.serviceId == 1 }?.quantity ?: 0
                    val newOrderQty = selected.types.find { it.serviceId == 2 }?.quantity ?: 0

                    // For example, service-1 quantity 2 and no service-2 type give the fresh
                    // service-1 type 2 and the service-2 type 0, while other types keep the fresh
                    // quantity.
                    selected.setProductTypes(updatedProduct.types.map {
                        it.copy(
                            quantity = when (it.serviceId) {
                                1 -> newInstallQty
                                2 -> newOrderQty
                                else -> it.quantity
                            }
                        )
                    })

                    selected.productLimit = updatedProduct.productLimit
                    selected.storeId = updatedProduct.storeId
                    selected.canInstall = updatedProduct.canInstall

                    // A product without drivers leaves selection only when orderType.hasProducts
                    // is true. Otherwise it stays selected, and its fresh copy stays in
                    // productsMap and lands in buffer.
                    if (selected.hasDrivers) {
                        retainedSet += selected
                        productsMap.remove(pid)
                        selection[pid] = selected
                    } else if (orderType?.hasProducts == true) {
                        selection.remove(pid)
                        getTotalQuantity()
                    }
                } else if (orderType?.hasProducts == true) {
                    selection.remove(pid)
                    getTotalQuantity()
                }
            } else if (hasInList) {
                retainedSet += selected
                productsMap.remove(pid)
            }
        }

        // Products not kept as selected lose any leftover quantity.
        productsMap.values.forEach {
            if (it.totalQuantity > 0) {
                it.resetQuantity()
            }
        }

        val mutable = productsMap.values.toList()

        if (updateSelection && selection.values.isNotEmpty()) {
            storeId = selection.values.firstOrNull()?.storeId
            if (!locked) {
                // Per product, this intersects the drivers of its types with quantity above 0, so
                // {1,2,3} and {2,3} give {2,3}. Products left with no drivers drop out of the map.
                val productDrivers = selection.values
                    .associate { prod ->
                        prod.id to prod.types
                            .filter { it.quantity > 0 }
                            .map { it.drivers }
                            .toMutableList()
                            .reduceOrNull { acc, drivers ->
                                acc intersect drivers
                            }
                            .orEmpty()
                    }.filterValues { it.isNotEmpty() }

                val pre = availableDrivers.toSet()
                val merged = productDrivers.values.reduceOrNull {
                    acc, drivers -> acc intersect drivers
                }.orEmpty()
                // A non-empty common set replaces availableDrivers outright, e.g. {2,3} and {3,4}
                // give {3}.
                if (merged.isNotEmpty()) {
                    availableDrivers = merged
                } else {
                    // Otherwise the products are walked against a running set that starts from the
                    // current drivers, and a product sharing none with it is removed from
                    // selection.
                    productDrivers.forEach { (id, drivers) ->
                        if (availableDrivers.isEmpty()) {
                            availableDrivers = drivers
                        } else {
                            val n = availableDrivers intersect drivers
                            if (n.isNotEmpty()) {
                                availableDrivers = n
                            } else {
                                selection -= id
                            }
                        }
                    }
                }

                // Since pre is compared, onEmpty also fires when there were no drivers before.
                if ((availableDrivers intersect pre).isEmpty()) {
                    onEmpty?.invoke()
                }
                availableDrivers.toString()
            }
        }

        buffer.addAll(mutable)
        retained.addAll(retainedSet)
    }

    fun removeProduct(product: Product2) {
        // Unknown ids are ignored. The fold restarts from the next product once the running set is
        // empty, so {1,2}, {3}, {3,4} give {3,4}, and onEmpty is never called here.
        if (selection.containsKey(product.id)) {
            selection.remove(product.id)
            if (selection.isEmpty()) {
                if (!locked) {
                    storeId = null
                    availableDrivers = emptySet()
                }
            } else if (!locked) {
                // The drivers are taken again from the products left, as updateDrivers took them.
                availableDrivers = selection.values.map { it.selectedType.drivers }
                    .fold(emptySet()) { acc, drivers -> if (acc.isNotEmpty()) acc intersect drivers else drivers }
            }
        }
    }

    fun addProduct(product: Product2) {
        // An id that is already selected keeps its stored product and storeId, yet the given
        // product's type still narrows the drivers.
        if (!selection.containsKey(product.id)) {
            selection[product.id] = product
            storeId = product.storeId
        }
        updateDrivers(product)
    }

    /**
     * The defaults clear only the product lists, while fullReset also clears selection, drivers,
     * store and order type and unlocks.
     */
    fun reset(resetProducts: Boolean = true, fullReset: Boolean = false) {
        if (resetProducts) {
            buffer.clear()
            retained.clear()
        }
        if (fullReset) {
            selection.clear()
            availableDrivers = emptySet()
            storeId = null
            orderType = null
            locked = false
        }
    }

    /**
     * Intersects the selected type's drivers with the current set, e.g. {1,2,3} and {2,5} give
     * {2}. onEmpty fires when the result shares nothing with the old set, which includes the first
     * add and any empty result.
     */
    fun updateDrivers(product: Product2) {
        if (locked) return
        val pre = availableDrivers.toSet()
        val drivers = product.selectedType.drivers.let {
            if (availableDrivers.isNotEmpty()) availableDrivers intersect it else it
        }
        availableDrivers = drivers
        if ((availableDrivers intersect pre).isEmpty()) {
            onEmpty?.invoke()
        }
        availableDrivers.toString()
    }
}
