/*
 * Session listener that AnalyticsTracker registers; it receives URL changes and does nothing with
 * them.
 */
package app.checkout2

import com.cyvazo.android.core.api.Session
import java.net.URL

class SmartlookUrlListener : Session.Listener
{
	override fun onUrlChanged(url: URL)
	{
	}
}
