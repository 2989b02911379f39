/*
 * Holds one product line of a recurring order as Gson maps it from JSON, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes the fields in one fixed order, and the
 * secondary constructor, called through CREATOR, reads them back in that same order. toProduct
 * copies the display fields into a Product, so it needs an entry whose amount and names are all
 * filled in.
 */
package com.quanebex.core.model.orders

import android.os.Parcel
import android.os.Parcelable
import com.quanebex.core.model.products.Product
import com.google.gson.annotations.SerializedName

class RecurringOrderProducts() : Parcelable {

    @SerializedName("order_recurring_id")
    var orderRecurringId: String? = null

    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("service_id")
    var serviceId: String? = null

    @SerializedName("product_amount")
    var productAmount: String? = null

    /**
     * The only numeric field. It is a nullable Double, so it goes through writeValue and readValue
     * rather than writeString, which keeps null distinct from a number.
     */
    @SerializedName("product_price")
    var productPrice: Double? = null

    @SerializedName("product_cost")
    var productCost: String? = null

    @SerializedName("product_name")
    var productName: String? = null

    @SerializedName("product_name_arabic")
    var productNameArabic: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("vat_type")
    var vatType: String? = null

    @SerializedName("vat_percent")
    var vatPercent: String? = null

    @SerializedName("service_e_name")
    var serviceEName: String? = null

    @SerializedName("service_a_name")
    var serviceAName: String? = null

    /**
     * Throws NullPointerException if the amount, either product name or either service name is
     * null. Throws NumberFormatException if productAmount is not an integer string such as "3". A
     * missing price becomes 0.0.
     */
    fun toProduct() = Product().apply {
        quantity = productAmount!!.toInt()
        title = productName!!
        titleArabic = productNameArabic!!
        serviceNameEnglish = serviceEName!!
        serviceNameArabic = serviceAName!!
        price = productPrice?:0.0
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * The order of writes here must match the order of reads in the parcel constructor, field for
     * field. Swapping two lines would silently shift values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderRecurringId)
        parcel.writeString(productId)
        parcel.writeString(serviceId)
        parcel.writeString(productAmount)
        parcel.writeValue(productPrice)
        parcel.writeString(productCost)
        parcel.writeString(productName)
        parcel.writeString(productNameArabic)
        parcel.writeString(description)
        parcel.writeString(img)
        parcel.writeString(vatType)
        parcel.writeString(vatPercent)
        parcel.writeString(serviceEName)
        parcel.writeString(serviceAName)
    }

    constructor(parcel:Parcel):this(){
        orderRecurringId = parcel.readString()
        productId = parcel.readString()
        serviceId = parcel.readString()
        productAmount = parcel.readString()
        // A null written by writeValue, or any value that is not a Double, comes back as null.
        productPrice = parcel.readValue(Double::class.java.classLoader) as? Double?
        productCost = parcel.readString()
        productName = parcel.readString()
        productNameArabic = parcel.readString()
        description = parcel.readString()
        img = parcel.readString()
        vatType = parcel.readString()
        vatPercent = parcel.readString()
        serviceEName = parcel.readString()
        serviceAName = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<RecurringOrderProducts> {
        override fun createFromParcel(parcel: Parcel): RecurringOrderProducts {
            return RecurringOrderProducts(parcel)
        }

        override fun newArray(size: Int): Array<RecurringOrderProducts?> {
            return arrayOfNulls(size)
        }
    }
}
