/*
 * Loaded time-slot state. Its toString labels the value "Success" rather than using the data-class
 * default name.
 */
package app.orders

data class SlotsLoaded(
    val timeSlots: List<*>,
    val nightShiftPrice: Double,
    val expressDeliveryPrice: Double,
) : TimeSlotsState() {
    override fun toString(): String =
        "Success(timeSlots=$timeSlots, nightShiftPrice=$nightShiftPrice, expressDeliveryPrice=$expressDeliveryPrice)"
}
