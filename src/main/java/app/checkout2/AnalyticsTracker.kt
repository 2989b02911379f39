/*
 * Starts the Smartlook and Adjust SDKs when constructed and sends each tracked event to three
 * sinks. The init block gives the Smartlook session its key and, if userDetails is present, the
 * user's id, email and name. trackEvent then builds one Bundle and passes it to the hub's
 * AnalyticsSink, to Firebase and to Adjust.
 */
package app.checkout2

import android.os.Bundle
import app.analytics.AnalyticsSink
import app.core.CompositeHandler
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.quanebex.core.model.user.UserDetails
import com.quanebex.gasable.App
import com.quanebex.gasable.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyvazo.android.core.api.Smartlook

class AnalyticsTracker(
	val app: App,
	val userDetails: UserDetails?,
	val trackingHub: CompositeHandler,
	val firebase: FirebaseAnalytics
)
{
	var deeplink: AdjustDeeplink? = null

	init
	{
		val smartlook = Smartlook.instance
		val user = smartlook.user
		smartlook.preferences.projectKey = app.getString(R.string.smartlook_api_key)
		smartlook.start()
		user.session.listeners.add(SmartlookUrlListener())
		if (userDetails != null)
		{
			user.identifier = userDetails.userId
			user.email = userDetails.getEmail()
			user.name = userDetails.userName
		}

		val adjustConfig = AdjustConfig(app, app.getString(R.string.adjust_api_key), AdjustConfig.ENVIRONMENT_PRODUCTION)
		adjustConfig.setLogLevel(LogLevel.VERBOSE)
		Adjust.initSdk(adjustConfig)
	}

	/**
	 * A key equal to "device" or "userid" overwrites that entry. A null value is stored as null
	 * and later sent to Adjust as an empty string.
	 */
	fun trackEvent(eventName: String, key: String? = null, value: String? = null)
	{
		val bundle = Bundle()
		bundle.putString("device", "android")
		if (userDetails != null && userDetails.userId != null)
		{
			bundle.putString("userid", userDetails.userId)
		}
		if (key != null)
		{
			bundle.putString(key, value)
		}
		(trackingHub.target as AnalyticsSink).logEvent(eventName, bundle)
		firebase.logEvent(eventName, bundle)
		// An eventName that is absent from AnalyticsEvents.eventNames gives the AdjustEvent a null
		// token.
		val adjustEvent = AdjustEvent((AnalyticsEvents.eventNames as Map<*, *>)[eventName] as String?)
		for (field in bundle.keySet())
		{
			val s = bundle.getString(field)
			adjustEvent.addCallbackParameter(field, s ?: "")
		}
		Adjust.trackEvent(adjustEvent)
		bundle.toString()
	}

	companion object
	{
		// Renaming the getter avoids a JVM signature clash with the explicit getInstance() below.
		// Reading the property before it is assigned throws UninitializedPropertyAccessException.
		@get:JvmName("instanceValue")
		lateinit var instance: AnalyticsTracker

		fun getInstance(): AnalyticsTracker = instance
	}
}
