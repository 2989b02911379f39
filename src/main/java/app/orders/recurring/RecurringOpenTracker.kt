/*
 * Sends one fixed analytics event, with no extra parameters, whenever invoked.
 */
package app.orders.recurring

import app.checkout2.AnalyticsTracker

class RecurringOpenTracker {

    suspend operator fun invoke() {
        AnalyticsTracker.instance.trackEvent("date_timeslots_recurrinng_open", null, null)
    }
}
