package com.quanebex.gasable.checkout

import com.quanebex.gasable.home.awaitFirstDaysSlots
import com.quanebex.gasable.home.toOrderTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Device
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderTimeTest {

    /** A day picked in the day list loads its slots; the night shift's slot shows its price; a slot picked is the order's time. */
    @Test
    fun aDayThenASlotArePickedAndTheOrderIsConfirmedForThem(): Unit = Device().use { device ->
        device.toOrderTime()
        val day = LocalDate.now().plusDays(2)
        val label = day.format(DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.ENGLISH))
        device.idleUntil { label in device.composeTexts() }
        // Late in the day, today's slots are only the night shift's.
        device.awaitFirstDaysSlots()
        device.click(label)
        device.idleUntil { device.backend.calls("available_time_slots").any { it.field("preferred_date") == day.toString() } }
        device.idleUntil { device.composeTexts().containsAll(listOf("18:00 - 20:00", "20:00 - 22:00")) }
        // The night shift's price, in the user's currency.
        assertTrue("10.0 SAR" in device.composeTexts())

        device.click("18:00 - 20:00")
        device.idleUntil { "Confirm order" in device.composeTexts() }
        assertTrue("18:00 - 20:00" in device.composeTexts())
    }

    /** A monthly schedule asks for the slots of its days of the month; a slot picked is the recurring order's time. */
    @Test
    fun aMonthlyScheduleLoadsItsSlotsAndOneIsTheOrdersTime(): Unit = Device().use { device ->
        device.toOrderTime()
        device.idleUntil { "Add recurring order" in device.composeTexts() }
        device.click("Add recurring order")
        device.idleUntil { "Monthly" in device.composeTexts() }
        device.click("Monthly")
        device.idleUntil { "15" in device.composeTexts() }
        device.click("15")
        device.click("Continue")
        device.idleUntil { "Pick a delivery time" in device.composeTexts() }
        val asked = device.backend.calls("available_time_slots").last()
        assertEquals("3", asked.field("type"))
        assertEquals("[\"15\"]", asked.field("days_of_month"))
        assertEquals("1", asked.field("area_id"))

        device.idleUntil { "08:00 - 10:00" in device.composeTexts() }
        device.click("08:00 - 10:00")
        device.idleUntil { "Confirm recurring order" in device.composeTexts() }
        assertTrue("08:00 - 10:00" in device.composeTexts())
    }
}
