/*
 * Parses the message, success and data envelope, and treats only a success value of 1 as success.
 */
package com.quanebex.core.model.api

import json.JsonKey

import com.quanebex.core.model.util.Message

open class BaseResponse2<T : Any?> {
    @JsonKey("message")
    private var message: String? = null

    @JsonKey("success")
    private var success: Int? = null

    @JsonKey("data")
    private var data: T? = null

    val hasData: Boolean
        get() = isSuccess() && data != null

    /**
     * Throws when data is null, so check hasData first.
     */
    val getData: T
        get() = data!!

    fun isSuccess() = success == 1

    fun getMessage() = Message(message ?: "", if (isSuccess()) 1 else 0)
}
