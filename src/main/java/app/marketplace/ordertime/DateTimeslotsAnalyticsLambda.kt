/*
 * Records the date_timeslots_open analytics event through the shared tracker instance, sending no
 * extra parameters.
 */
package app.marketplace.ordertime

import app.checkout2.AnalyticsTracker

fun trackDateTimeslotsOpen() {
    AnalyticsTracker.instance
        .trackEvent("date_timeslots_open", null, null)
}
