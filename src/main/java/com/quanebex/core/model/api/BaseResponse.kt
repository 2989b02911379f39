/*
 * Parses the msg, success and results envelope. Only a success value of 1 counts, and getMessage
 * carries 1 or 0 to match.
 */
package com.quanebex.core.model.api

import json.JsonKey

import com.quanebex.core.model.util.Message

open class BaseResponse<T> {
    @JsonKey("msg")
    var msg : String? = null; private set

    @JsonKey("success")
    var success: Int? = null; private set

    @JsonKey("results")
    open var results: T? = null; protected set

    fun hasResult() : Boolean {
        return isSuccess() && results != null
    }

    fun isSuccess() = success == 1
    fun getMessage() = Message(msg ?: "", if (isSuccess()) 1 else 0)
}
