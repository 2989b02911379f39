/*
 * Sends an "account_open" analytics event, with both remaining arguments null, each time track is
 * called.
 */
package app.ui.account

import app.checkout2.AnalyticsTracker

object AccountOpenTracker {

    fun track() =
        AnalyticsTracker.instance.trackEvent("account_open", null, null)
}
