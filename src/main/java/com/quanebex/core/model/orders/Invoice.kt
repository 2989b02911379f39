/*
 * Holds one order's invoice as read from the JSON keys, with nearly every field optional, and
 * derives display text from it. The is_store flag picks the source: when it equals 1, the address,
 * email and VAT number come from the nested store, otherwise from the company fields and a fixed
 * email. The company address language follows isArabic(). The derived getters return empty strings
 * where values are missing, never null.
 */
package com.quanebex.core.model.orders

import json.JsonKey
import com.quanebex.core.model.products.Product
import com.quanebex.core.model.util.isArabic

data class Invoice(
    @JsonKey("order_id") var orderId: String? = null,
    @JsonKey("user_id") var userId: String? = null,
                   @JsonKey("company_vat_no") val companyVatNo: String? = null,
                   @JsonKey("customer_name") val customerName: String? = null,
                   @JsonKey("customer_vat_no") val customerVatNo: String? = null,
                   @JsonKey("invoice_no") val invoiceNo: String? = null,
                   @JsonKey("company_name_ar") val companyNameAr: String? = null,
                   @JsonKey("company_name_en") val companyNameEn: String? = null,
                   @JsonKey("invoice_date") val invoiceDate: String? = null,
                   @JsonKey("order_products") val orderProducts: List<Product>? = null,
                   @JsonKey("new_and_refill_products") val newAndRefillProducts: List<Product>? = null,
                   @JsonKey("new_and_refill_products_price") val newAndRefillProductsPrice: Double? = null,
                   @JsonKey("subtotal") val subtotal: Double? = null,
                   @JsonKey("delivery_price") val deliveryPrice: Double? = null,
                   @JsonKey("express_delivery_price") val expressDeliveryPrice: Double? = null,
                   @JsonKey("night_shift_price") val nightShiftPrice: Double? = null,
                     @JsonKey("discount") val discount: Double? = null,
                     @JsonKey("installation_price") val installationPrice: Double? = null,
                     @JsonKey("vat") val vat: Double? = null,
                     @JsonKey("separate_vat") val separateVat: String? = null,
                   @JsonKey("services_vat") val servicesVat: Double? = null,
                   @JsonKey("qr_code") val qr_code: Any? = null,
                     @JsonKey("due_balance") val dueBalance: Double? = null,
                     @JsonKey("cancellation_fees") val cancellationFees: Double? = null,
                     @JsonKey("total_price") val totalPrice: Double? = null,
                   @JsonKey("currency") val currency: String? = null,
                   @JsonKey("company_address_ar") private val company_address_ar: String? = null,
                   @JsonKey("company_address_en") private val company_address_en: String? = null,
                     @JsonKey("company_address_in_ar") val companyAddressInAr: String? = null,
                     @JsonKey("company_address_in_en") val companyAddressInEn: String? = null,
                     @JsonKey("company_contact_number") val companyContactNumber: String? = null,
                   @JsonKey("invoice_link") val invoiceLink: String? = null,
                     @JsonKey("is_store") private val is_store: Int = 0,
    @JsonKey("store") val store: Store? = null,
    @JsonKey("payment_type") val paymentType: Int = 0
)
{
    // Picks the Arabic or English company address by isArabic(); the chosen one may be null even
    // when the other is set.
    private fun getCompanyAddress(): String? {
        return if (isArabic()) {
            company_address_ar
        } else {
            company_address_en
        }
    }

    // Only the exact value 1 counts as a store; 0, the default, and any other number select the
    // company branch.
    private fun isStore(): Boolean =
        this.is_store == 1

    // Builds the address from the store or the company, depending on isStore().
    fun getAddress(): String{
        var address = ""
        if (isStore())
        {
            // Joins address and phone with a newline, so address "A" and phone "B" give "A\nB". A
            // null store or missing parts leave empty pieces, so the result is at least "\n".
            address = "${store?.address ?: ""}\n${store?.phoneNumber ?: ""}"
        } else
        {
            // Null becomes "", so callers always get a non-null String.
            address = getCompanyAddress() ?: ""
        }
        return address
    }

    // A download is offered only when invoiceLink has non-whitespace text; null, "" and "  " all
    // give false.
    fun getCanDownload(): Boolean {
        return !invoiceLink.isNullOrBlank()
    }

    // Store invoices use the store's email or "" if absent; every other invoice gets the fixed
    // address.
    fun getEmail(): String {
        return if (isStore())
        {
            store?.email ?: ""
        } else
        {
            "info@vendor.example"
        }
    }

    // The elvis returns exit early with "" when the chosen VAT value is null.
    fun getVatNumber(): String {
        return if (isStore())
        {
            store?.vatId ?: return ""
        } else
        {
            companyVatNo ?: return ""
        }
    }
}
