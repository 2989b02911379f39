package app.orders

import com.quanebex.core.model.orders.TimeSlotsResponse

/**
 * TimeSlotsState variant that carries the whole TimeSlotsResponse without unpacking it.
 */
data class FullyBooked(val response: TimeSlotsResponse) : TimeSlotsState()
