/*
 * Holds one product as parsed by Gson, where each field takes its main JSON key or any listed
 * alternate key. The quantity is stored as the Double productAmount but is read and written as an
 * Int. Title and service name return the Arabic or English field depending on isArabic().
 * asProductType copies the product into a ProductType. The class is Serializable, so it can be
 * passed as a single object.
 */
package com.quanebex.core.model.products

import com.quanebex.core.model.marketplace.ProductType
import com.quanebex.core.model.util.isArabic
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * notAvailable has no SerializedName, so Gson matches it only by its own name.
 */
data class Product(
    @SerializedName(value = "id", alternate = ["product_id"])
    var productId: String? = null,
    @SerializedName(value = "price", alternate = ["product_price"])
    var price: Double = 0.0,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("service_a_name")
    var serviceNameArabic: String = "",
    @SerializedName("service_e_name")
    var serviceNameEnglish: String = "",
    @SerializedName("service_id")
    private var service_id: Int? = null,
    @SerializedName(value = "title", alternate = ["product_name"])
    var titleEnglish: String = "",
    @SerializedName(value = "title_arabic", alternate = ["product_name_arabic"])
    var titleArabic: String = "",
    @SerializedName(value = "product_description", alternate = ["description"])
    var productDescription: String? = null,
    @SerializedName(value = "product_img", alternate = ["img"])
    var img: String? = null,
    @SerializedName("drivers")
    var drivers: List<String> = listOf(),
    @SerializedName("per_products_limit")
    private var perProductsLimit: Int = 0,
    @SerializedName("user_products_limit")
    private val userProductsLimit: Int = 0,
    @SerializedName("corporate_products_limit")
    private val corporateProductsLimit: Int = 0,
    @SerializedName("vat_percent")
    val vatPercent: String? = null,
    @SerializedName("vat_type")
    val vatType: Int = 0,
    @SerializedName(value = "quantity", alternate = ["product_amount"])
    private var productAmount: Double = 0.0,
    @SerializedName(value = "installation")
    var install: Boolean = false,
    var notAvailable: Boolean = false,
) : Serializable {
    // isNew and isRefill compare the raw service_id with these values, so a product with no
    // service id matches neither, even though serviceId then reports 2.
    companion object {
        const val SERVICE_NEW = 1
        const val SERVICE_REFILL = 2
        const val SERVICE_INSTALL = 3
    }

    // Declared in the body, so it is left out of the data class equals, hashCode, copy and
    // toString.
    var categoryId: Int? = null

    // Uses the truncated quantity: price 2.5 with productAmount 4.9 gives 2.5 * 4 = 10.0.
    val itemsPrice: Double get() = price * quantity

    val asProductType: ProductType
        get() {
            // Builds a new object on each read; any driver string that is not an integer makes
            // toInt throw NumberFormatException.
            return ProductType(
                serviceId,
                serviceName,
                price,
                currency.orEmpty(),
                drivers.map { it.toInt() }.toSet(),
                quantity
            )
        }


    // A limit of 0 means the product has no per-product limit
    val limit: Int
        get() {
            // With Int.MAX_VALUE as the result, every Int quantity is at or below the limit;
            // negative values are returned as they are.
            return if (perProductsLimit == 0) Int.MAX_VALUE else perProductsLimit
        }

    // No backing field: the value lives in productAmount, and toInt drops the fraction, so 2.7
    // reads as 2.
    var quantity: Int
        set(value) {
            productAmount = value.toDouble()
        }
        get() = productAmount.toInt()


    // Falls back to the refill service when no service id is given
    val serviceId: Int get() = service_id ?: 2

    val serviceName: String
        get() = if (isArabic()) serviceNameArabic else serviceNameEnglish

    // The setter writes only the field for the current language and leaves the other one
    // unchanged.
    var title: String
        get() = if (isArabic()) titleArabic else titleEnglish
        set(value) {
            if (isArabic()) {
                titleArabic = value
            } else {
                titleEnglish = value
            }
        }


    // Product "42" with no service id gives "42_2"; a null productId gives "null_2".
    val uniqueId get() = "${productId}_${serviceId}"

    fun isNew() = service_id == SERVICE_NEW

    fun isRefill() = service_id == SERVICE_REFILL

    // Does not read notAvailable: having drivers or a positive quantity is enough.
    fun isAvailable() = drivers.isNotEmpty() || quantity > 0


}
