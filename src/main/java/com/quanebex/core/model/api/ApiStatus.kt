/*
 * Models one API call as loading, failed with a Message, or succeeded with data.
 */
package com.quanebex.core.model.api

import com.quanebex.core.model.util.Message

sealed class ApiStatus<out T> {
    data object Loading : ApiStatus<Nothing>()
    data class Error(val msg: Message) : ApiStatus<Nothing>()
    data class Success<out T>(val data: T) : ApiStatus<T>()
}
