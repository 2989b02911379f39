/*
 * Groups marketplace Product entries that share a productId into one object holding up to three
 * service variants (new, refill, install), and tracks which variant is selected. unifyProducts
 * builds the groups. Construction takes the first product, and addProduct slots in the rest by
 * serviceId. The selected service drives getProduct, getQuantity, the increment and decrement
 * calls, getServices and getUniqueId. It is either set explicitly or picked lazily by
 * defaultProduct. Totals and install figures combine the new and refill variants, and asProduct2
 * converts the whole group to the marketplace model.
 */
package com.quanebex.core.model.products

import json.JsonConfig

import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.ProductType
import com.quanebex.core.model.util.Item

/**
 * As a data class, equals, hashCode and copy only cover the constructor's product. The mutable
 * properties declared in the body take no part in them.
 */
data class UnifiedProduct(
    private val product: Product
) {
    var productId: String = ""
    var new: Product? = null
    var refill: Product? = null
    var install: Product? = null
    var currency: String?
    var areaId: String? = null
    var categories = mutableSetOf<Int>()
    private var selectedService: Int? = null

    /**
     * Reading this has a side effect: the first read stores the chosen service in selectedService,
     * which getProduct, getQuantity and getServices then see. If nothing qualifies, -1 is stored.
     * That value stays until setSelectedService or itemDecrement replaces it.
     */
    val defaultProduct: Product?
        get() {
            if (selectedService == null) {
                selectedService = getDefaultService()
            }
            return when (selectedService) {
                SERVICE_NEW -> new
                SERVICE_REFILL -> refill
                SERVICE_INSTALL -> install
                else -> null
            }
        }

    init {
        // Throws if the product has no productId, so unifyProducts cannot group products whose id
        // is null.
        productId = product.productId!!
        currency = product.currency
        addProduct(product)
    }

    // Picks the service by quantity first, then by drivers, then by availability; refill wins ties
    private fun getDefaultService(): Int {
        return when {
            // Elvis binds tighter than the comparison, so a missing variant counts as quantity 0.
            refill?.quantity ?: 0 > 0 -> SERVICE_REFILL
            new?.quantity ?: 0 > 0 -> SERVICE_NEW
            refill?.drivers?.isNotEmpty() == true -> SERVICE_REFILL
            new?.drivers?.isNotEmpty() == true -> SERVICE_NEW
            refill != null -> SERVICE_REFILL
            new != null -> SERVICE_NEW
            else -> -1
        }
    }

    fun getSelectedService(): Int {
        // With no selection yet, this reports 2 (SERVICE_REFILL) without consulting
        // getDefaultService.
        return selectedService ?: 2
    }

    var installation: Boolean
        get() {
            return new?.install == true || refill?.install == true
        }
        set(isInstall) {
            // Without an install variant the flag cannot be turned on or off. This also applies to
            // copyQuantity and the fastFilter pass in unifyProducts.
            if (install == null) return
            new?.install = isInstall
            refill?.install = isInstall
        }

    fun setSelectedService(selectedService: Int?) {
        this.selectedService = selectedService
    }

    fun getProduct(): Product? {
        return when (this.selectedService) {
            SERVICE_NEW -> new
            SERVICE_REFILL -> refill
            SERVICE_INSTALL -> install
            else -> null
        }
    }

    fun addProduct(product: Product) {
        when (product.serviceId) {
            SERVICE_NEW -> new = product
            SERVICE_REFILL -> refill = product
            SERVICE_INSTALL -> install = product
        }
    }

    /**
     * Also true when neither new nor refill exists.
     */
    fun hasOneServices(): Boolean {
        return refill == null || new == null
    }

    fun hasInstallService(): Boolean {
        return install != null
    }

    /**
     * Only variants with quantity above 0 and install set count. For example, new with 2 units and
     * refill with 3, both flagged, gives 5 when isLine is true. When isLine is false the result is
     * 1 whenever either variant qualifies.
     */
    fun getInstallQuantity(isLine: Boolean): Int {
        var quantity = 0
        new?.let {
            if (it.quantity > 0 && it.install)
                quantity = if (isLine) it.quantity else 1

        }
        refill?.let {
            if (it.quantity > 0 && it.install)
                quantity = if (isLine) it.quantity + quantity else 1
        }
        return quantity
    }

    fun getInstallPrice(isLine: Boolean): Double {
        if (install == null) return 0.0
        // The install price is scaled by all new and refill units, whatever their install flags.
        // For example, price 10 with quantities 2 and 3 gives 50.
        return if (isLine) install!!.price * getTotalQuantity() else install!!.price
    }

    fun getTotalPrice(): Double {
        return (new?.price ?: 0.0) * (new?.quantity ?: 0) +
                (refill?.price ?: 0.0) * (refill?.quantity ?: 0)
    }

    fun getTotalQuantity(): Int {
        return (new?.quantity ?: 0) + (refill?.quantity ?: 0)
    }

    fun getUniqueId(): String {
        // Yields something like "42_null" when no variant is selected.
        return "${productId}_${getProduct()?.serviceId}"
    }

    fun getQuantity(): Int? {
        val selectedService = this.selectedService
        return when (selectedService) {
            SERVICE_NEW -> new?.quantity
            SERVICE_REFILL -> refill?.quantity
            SERVICE_INSTALL -> install?.quantity
            else -> null
        }
    }

    fun itemIncrement(): Boolean {
        getProduct()?.let {
            // Quantity never rises above the product's limit. If nothing is selected, this returns
            // false.
            if (it.quantity < it.limit) {
                it.quantity++
                return true
            }
        }
        return false
    }

    fun itemDecrement(): Boolean {
        getProduct()?.let {
            if (it.quantity > 0) {
                it.quantity--
                if (it.quantity == 0 && getTotalQuantity() > 0) selectedService = null
                return true
            }
        }
        return false
    }

    fun copyQuantity(unifiedProduct: UnifiedProduct) {
        if (new != null && unifiedProduct.new != null) new?.quantity = unifiedProduct.new!!.quantity
        if (refill != null && unifiedProduct.refill != null) refill?.quantity = unifiedProduct.refill!!.quantity
        if (install != null && unifiedProduct.install != null) install?.quantity = unifiedProduct.install!!.quantity
        // Runs after the quantities are copied, through the installation setter.
        installation = unifiedProduct.installation
    }

    fun hasDrivers(drivers: List<String>): Boolean {
        val productDrivers = mutableListOf<String>()
        refill?.drivers?.let {
            productDrivers.addAll(it)
        }
        new?.drivers?.let {
            productDrivers.addAll(it)
        }
        var isConnect = false
        // True as soon as any requested driver appears in the refill or new driver lists. The loop
        // keeps scanning after a match.
        for (item in drivers) {
            if (productDrivers.contains(item))
                isConnect = true
        }
        return isConnect
    }


    /**
     * A non-numeric productId becomes id 0. The types list holds only new and refill; install
     * shows up only through canInstall.
     */
    val asProduct2: Product2
        get() = Product2(
            id = productId.toIntOrNull() ?: 0,
            currency = currency ?: "",
            title = defaultProduct?.title ?: "",
            description = defaultProduct?.productDescription ?: "",
            image = defaultProduct?.img ?: "",
            limit = defaultProduct?.limit ?: 0,
            canInstall = install != null || refill?.install == true || new?.install == true
        ).apply {
            types = mutableListOf<ProductType>().apply {
                this@UnifiedProduct.new?.let { add(it.asProductType) }
                this@UnifiedProduct.refill?.let { add(it.asProductType) }
            }
        }

    companion object {
        const val SERVICE_NEW = 1
        const val SERVICE_REFILL = 2
        const val SERVICE_INSTALL = 3

        fun unifyProducts(products: List<Product>, fastFilter: Boolean = false): List<UnifiedProduct> {
            // mutableMapOf keeps insertion order, so groups come back in the order their first
            // product appears. A later product with the same serviceId replaces the earlier one.
            val list = mutableMapOf<String?, UnifiedProduct>()
            products.forEach { product ->
                val productId = product.productId
                if (!list.containsKey(productId))
                    list[productId] = UnifiedProduct(product)
                else
                    list[productId]?.addProduct(product)
            }
            val items = list.values.toMutableList()

            if (fastFilter) {
                items.forEach {
                    // Turns installation on only for groups whose install variant has units.
                    it.installation = it.install?.quantity ?: 0 > 0
                }
            }
            return items
        }
    }

    fun getExistingServices(): String {
        val refill = this.refill?.serviceName ?: ""
        val new = this.new?.serviceName ?: ""
        val installation = this.install?.serviceName ?: ""
        // Absent services leave empty slots, for example "(Refill, , )".
        return "($refill, $new, $installation)"
    }

    /**
     * Quantities are always zeroed. Install flags are cleared only when isReset is true.
     */
    fun reset(isReset: Boolean = false) {
        new?.let {
            it.quantity = 0
            if (isReset) it.install = false
        }
        refill?.let {
            it.quantity = 0
            if (isReset) it.install = false
        }
        install?.let {
            it.quantity = 0
            if (isReset) it.install = false
        }
    }

    /**
     * Lists only new and refill, marking the one that matches the current selection. An unset
     * selection marks neither.
     */
    fun getServices(): List<Item> {
        val items = mutableListOf<Item>()
        new?.let {
            items.add(Item(it.serviceName, "", selectedService == SERVICE_NEW, SERVICE_NEW.toString()))
        }
        refill?.let {
            items.add(Item(it.serviceName, "", selectedService == SERVICE_REFILL, SERVICE_REFILL.toString()))
        }
        return items
    }

    // Deep copy through a JSON round trip
    fun clone(): UnifiedProduct {
        val json = JsonConfig().toJson(UnifiedProduct::class.java, this)
        return JsonConfig().fromJson(UnifiedProduct::class.java, json)
    }

}
