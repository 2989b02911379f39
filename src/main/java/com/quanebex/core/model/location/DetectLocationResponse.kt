package com.quanebex.core.model.location

import K8.l_2

import L8.c_2

/**
 * success is 1 on success; results stays null when none are sent.
 */
class DetectLocationResponse(
    @c_2("success")
    var success: Int = 0,

    @c_2("msg")
    private val msg: Any,

    @c_2("results")
    val results: UserLocation? = null
) {
    // msg is either plain text or an object holding the message per language
    val message: String get() = try {
        if (msg is String)
            msg.toString()
        else {
            val json = l_2()
            json.c(SuccessMessage::class.java, json.i(msg)).message()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any conversion failure falls back to the raw value's text, so reading message never
        // throws.
        msg.toString()
    }

    val isSuccess: Boolean get() = success == 1
}
