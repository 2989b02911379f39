/*
 * Builds an AddCardRequest from a LannotixData result by passing its fields by position, so their
 * order must follow the constructor's parameter order.
 */
package com.quanebex.core.model.payment

/**
 * The receiver's own tokenName goes in twentieth place; the tokenName argument, which may be null,
 * goes last.
 */
fun LannotixData.toCardRequest(tokenName: String?): AddCardRequest {
    return AddCardRequest(
        accessCode,
        sdkToken,
        responseMessage,
        status,
        responseCode,
        deviceId,
        language,
        serviceCommand,
        signature,
        merchantIdentifier,
        eci,
        cardNumber,
        fortId,
        customerEmail,
        customerIp,
        currency,
        amount,
        merchantReference,
        command,
        this.tokenName,
        paymentOption,
        authorizationCode,
        agreementId,
        recurringMode,
        tokenName
    )
}
