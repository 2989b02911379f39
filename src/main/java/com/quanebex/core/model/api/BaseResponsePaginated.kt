/*
 * Parses a paged list response with message, success, data and meta. hasData needs success 1 and a
 * non-null list, whether or not meta is present.
 */
package com.quanebex.core.model.api

import json.JsonKey

import com.quanebex.core.model.util.Message

open class BaseResponsePaginated<T> {
    @JsonKey("message")
    private var message: String? = null

    @JsonKey("success")
    private var success: Int? = null

    @JsonKey("data")
    var data: List<T>? = null; private set

    @JsonKey("meta")
    var meta: PaginationMeta? = null; private set

    val hasData: Boolean
        get() = isSuccess() && data != null

    fun isSuccess() = success == 1

    fun getMessage() = Message(message ?: "", if (isSuccess()) 1 else 0)
}
