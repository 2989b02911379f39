/*
 * Builds an SDK_TOKEN request body whose fields are serialized under their JsonKey names. The init
 * block stores deviceId and language, then signs the request by hashing one string that wraps
 * key=value pairs for all five fields between the same fixed phrase.
 */
package com.quanebex.core.network

import androidx.annotation.Keep
import app.analytics.computeHash
import serialization.JsonKey

@Keep
class TokenRequest(deviceId: String?, language : String?) {

    companion object {
        private const val KEY_SERVICE_COMMAND = "service_command"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_MERCHANT_IDENTIFIER = "merchant_identifier"
        private const val KEY_ACCESS_CODE = "access_code"
        private const val KEY_SIGNATURE = "signature"
    }

    @JsonKey(KEY_DEVICE_ID)
    var deviceId : String?

    @JsonKey(KEY_LANGUAGE)
    var language : String?

    @JsonKey(KEY_SERVICE_COMMAND)
    private val command: String = "SDK_TOKEN"

    @JsonKey(KEY_MERCHANT_IDENTIFIER)
    private val merchant: String = "YOUR_MERCHANT_IDENTIFIER"

    @JsonKey(KEY_ACCESS_CODE)
    private val accessCode: String = "YOUR_ACCESS_CODE"

    @JsonKey(KEY_SIGNATURE)
    private var signature: String

    /**
     * command, merchant and accessCode are declared above this block, so their initializers have
     * already run and the signature string sees their values. A null deviceId or language is
     * concatenated as the text null, so the server must sign it the same way.
     */
    init {
        this.deviceId = deviceId
        this.language = language

        // Request phrase + alphabetically ordered key=value pairs + request phrase
        val signatureString =
                "YOUR_SHA_REQUEST_PHRASE" + KEY_ACCESS_CODE + "=" + accessCode +
                KEY_DEVICE_ID + "=" + this.deviceId +
                KEY_LANGUAGE + "=" + this.language +
                KEY_MERCHANT_IDENTIFIER + "=" + merchant +
                KEY_SERVICE_COMMAND + "=" + command +
                "YOUR_SHA_REQUEST_PHRASE"

        this.signature = computeHash(signatureString)
    }
}
