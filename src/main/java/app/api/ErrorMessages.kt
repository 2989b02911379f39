/*
 * Converts exceptions, HTTP errors and error responses into Message values with type 0. Both HTTP
 * forms parse the error body as JSON, take its "message" field or else "msg", and attach the
 * status code. The object at the end exposes the same three conversions as plain functions.
 */
package app.api

import com.quanebex.core.model.util.Message
import org.json.JSONObject
import rb.M_2
import rb.n_2

fun Exception.exceptionToMessage(): Message {
    return Message(message ?: "", 0)
}

fun n_2.errorToMessage(): Message {
    var errorMessage = message ?: ""
    // If the body is missing, or parsing fails and is only logged, the exception's own message
    // stays the result.
    val errorBody = response()?.errorBody()
    if (errorBody != null) {
        try {
            val jsonObject = JSONObject(errorBody.string())
            if (jsonObject.has("message")) {
                errorMessage = jsonObject.get("message").toString()
            } else if (jsonObject.has("msg")) {
                errorMessage = jsonObject.get("msg").toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return Message(errorMessage, 0, code())
}

fun M_2<*>.responseToMessage(): Message {
    var errorMessage = ""
    try {
        // A null body makes !! throw; the catch turns that, or invalid JSON, into the exception's
        // message as the result text.
        val jsonObject = JSONObject(errorBody()!!.string())
        if (jsonObject.has("message")) {
            errorMessage = jsonObject.get("message").toString()
        } else if (jsonObject.has("msg")) {
            errorMessage = jsonObject.get("msg").toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        errorMessage = e.message ?: ""
    }
    return Message(errorMessage, 0, code())
}

/**
 * The same conversions, called as ErrorMessages.errorToMessage(e) and so on.
 */
object ErrorMessages {
    fun errorToMessage(e: n_2): Message = e.errorToMessage()
    fun exceptionToMessage(e: Exception): Message = e.exceptionToMessage()
    fun responseToMessage(response: M_2<*>): Message = response.responseToMessage()
}
