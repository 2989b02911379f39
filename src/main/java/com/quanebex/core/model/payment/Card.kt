/*
 * Holds one saved payment method read from JSON keys and serializable as a whole. It derives flags
 * from raw fields: the default-marker string, the numeric payment type checked against the
 * companion constants, and the payment option text.
 */
package com.quanebex.core.model.payment

import json.JsonKey
import java.io.Serializable

data class Card(

    @JsonKey("id")
    var id: String? = null,

    @JsonKey("card_number")
    var cardNumber: String? = null,

    @JsonKey("sdk_token")
    var sdkToken: String? = null,

    @JsonKey("token_name")
    var tokenName: String? = null,

    @JsonKey("is_default")
    private var default: String? = null,

    @JsonKey("payment_type")
    var paymentType: Int = -1,

    @JsonKey("agreement_id")
    var agreementId: String? = null,

    @JsonKey("payment_option")
    var paymentOption: String? = null,

    @JsonKey("balance")
    var balance: String? = null

) : Serializable {

    /**
     * True only for the exact string "1"; null, "0" or any other value reads as not default.
     */
    val isDefault: Boolean
        get() = default == "1"


    val isBalance: Boolean
        get() = paymentType == PAYMENT_METHOD_BALANCE

    val isCard: Boolean
        get() = paymentType == PAYMENT_METHOD_CARD

    /**
     * Writes "1" or "0" so isDefault reads back the same Boolean; the raw field is private, so
     * this is the only way to set it.
     */
    fun setDefault(default: Boolean) {
        this.default = if (default) "1" else "0"
    }

    // Non-MADA cards without an agreement id have to be updated
    val needUpdate: Boolean
        get() = isCard && !isMada && agreementId.isNullOrEmpty()

    /**
     * Exact, case-sensitive match: "mada" gives false, so such a card without an agreement id
     * counts as needing an update.
     */
    val isMada: Boolean
        get() = paymentOption == "MADA"


    /**
     * Values compared with paymentType; PAYMENT_NONE equals the field's default, so an unset Card
     * is neither card nor balance.
     */
    companion object {
        const val CASH_ON_DELIVERY = 0
        const val PAYMENT_METHOD_CARD = 1
        const val POINT_CHECKOUT = 2
        const val PAYMENT_METHOD_EFAWATEER = 3
        const val PAYPAL = 4
        const val APPLE_PAY = 5
        const val PAYMENT_METHOD_BALANCE = 6
        const val PAYMENT_NONE = -1
    }
}
