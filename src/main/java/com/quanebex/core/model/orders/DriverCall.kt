/*
 * Holds one driver call or reschedule request for an order. The companion's type codes classify it
 * through the helper checks. hasActiveRequest tests whether the countdown window that starts at
 * timestamp is still open.
 */
package com.quanebex.core.model.orders

import L8.c_2

data class DriverCall(
    @c_2("driver_id")
    val driverId: String? = null,
    @c_2("user_id")
    val userId: String? = null,
    @c_2("order_id")
    val orderId: String = "",
    @c_2("driver_number")
    val driverNumber: String? = null,
    @c_2("countdown")
    val countdown: Int? = null,
    @c_2("timestamp")
    val timestamp: Long? = null,
    @c_2("request_id")
    val requestId: String? = null,
    @c_2("type")
    val type: Int = -1,
    @c_2("timeout")
    val timeout: String? = null,
) {

    /**
     * Call and reschedule flows use separate codes for start, reply, timeout and cancel. The
     * default type of -1 matches none of them, so every check returns false.
     */
    companion object {
        const val REQUEST_TYPE_RESCHEDULE = 1
        const val REQUEST_TYPE_RESCHEDULE_CONFIRM = 7
        const val REQUEST_TYPE_RESCHEDULE_REJECT = 8
        const val REQUEST_TYPE_RESCHEDULE_TIMEOUT = 9
        const val REQUEST_TYPE_RESCHEDULE_CANCEL = 11
        const val REQUEST_TYPE_CALL = 3
        const val REQUEST_TYPE_CALL_ANSWER = 4
        const val REQUEST_TYPE_CALL_TIMEOUT = 5
        const val REQUEST_TYPE_CALL_CANCEL = 10
    }

    // timestamp is in seconds; the request stays active until countdown seconds have passed since it.
    fun hasActiveRequest(): Boolean {
        // Example: timestamp 1000 s and now 1,030,500 ms give (1,030,500 − 1,000,000) / 1000 = 30,
        // so the request is active only if countdown exceeds 30. A null timestamp or countdown
        // yields false.
        return timestamp?.let { creationTime ->
            countdown?.let { countdown ->
                ((System.currentTimeMillis() - creationTime * 1000) / 1000).toInt() < countdown
            } ?: false
        } ?: false
    }

    fun isCallRequest(): Boolean {
        return type == REQUEST_TYPE_CALL
    }

    fun isCancelRequest(): Boolean {
        // Covers both cancel codes, call cancel (10) and reschedule cancel (11).
        return type in listOf(REQUEST_TYPE_CALL_CANCEL, REQUEST_TYPE_RESCHEDULE_CANCEL)
    }

    fun isRescheduleRequest(): Boolean {
        return type == REQUEST_TYPE_RESCHEDULE
    }
}
