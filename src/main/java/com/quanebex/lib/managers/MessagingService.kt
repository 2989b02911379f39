/*
 * Receives push messages and device token changes from Firebase Cloud Messaging. Each incoming
 * message is normalized first: its data map and notification fields are filled in lazily and
 * cached on the RemoteMessage. Then notification_type picks a branch, which fills a Bundle of
 * extras and hands the title, body, target activity and extras to AppHelpers.showNotification.
 * Most types return from inside their branch; only chat and support fall through to a
 * LocationSession check that can suppress the notification. A new token is passed to Adjust, saved
 * in preferences and, for a logged-in user, sent to the server.
 */
package com.quanebex.lib.managers

import K8.m_2
import android.os.Bundle
import app.api.ApiClientProvider as ApiClientV2
import com.adjust.sdk.Adjust
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.core.model.user.UpdateTokenRequest
import com.quanebex.core.model.user.UpdateTokenResponse
import com.quanebex.gasable.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.h_2
import com.google.firebase.messaging.a
import com.google.firebase.messaging.b
import com.google.firebase.messaging.c
import app.checkout2.AnalyticsTracker
import app.checkout2.LocationSession
import app.checkout2.PushMessage
import ia.c_2
import app.orders.PaymentViewModel
import rb.d_2
import storage.UserStorage
import u.e_2
import app.util.AppUtils
import app.messaging.AppHelpers
import app.messaging.b_2

class MessagingService : FirebaseMessagingService() {
    //region Methods
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        //region Variables
        val data: Map<String, String>
        val pushMessage: PushMessage
        val title: String
        var body: String
        val type: String

        val isChatNotification: Boolean
        val intent = Bundle()
        //endregion

        if (remoteMessage.b == null) {
            // The data map is built from the raw extras only once and stored back on the message,
            // so the read below sees that same map. Values that are not strings are dropped.
            val pushData = e_2<String, String>(0)
            val bundle: Bundle = remoteMessage.a
            for (key in bundle.keySet()) {
                val value = bundle[key]
                if (value is String) {
                    // Reserved keys of the messaging service are not part of the payload
                    if (!key.startsWith("google.") &&
                        !key.startsWith("gcm.") &&
                        !key.equals("from") &&
                        !key.equals("message_type") &&
                        !key.equals("collapse_key")
                    ) pushData.put(key, value)
                }
            }
            remoteMessage.b = pushData
        }

        data = remoteMessage.b

        // The notification part is set only when the check on the bundle passes. Otherwise it
        // stays null, and the title and body fall back to empty strings.
        if (remoteMessage.c == null) {
            val bundle: Bundle = remoteMessage.a
            if (b_2.B(bundle)) {
                remoteMessage.c = h_2(b_2(bundle))
            }
        }

        title = remoteMessage.c?.a as String? ?: ""
        if (remoteMessage.c == null) {
            val bundle: Bundle = remoteMessage.a
            if (b_2.B(bundle)) {
                remoteMessage.c = h_2(b_2(bundle))
            }
        }
        body = remoteMessage.c?.b as String? ?: ""
        // A missing type becomes "", which matches no named case and so ends in the else branch.
        type = data["notification_type"] ?: ""

        pushMessage = PushMessage(title, body, type, data)

        pushMessage.toString()
        // Every branch except chat and support returns, so the code after this when runs only for
        // those two. That is also why isChatNotification needs no initial value.
        when (type) {
            "chat", "support" -> isChatNotification = type == "chat"
            "call_request" -> {
                // The numeric type is the only extra that tells the request branches apart: 3 for
                // a call request, 1 for a reschedule, and 10 and 11 for their cancellations. Keys
                // missing from data are stored as null extras.
                intent.putInt("type", 3)
                intent.putString("timestamp", data["timestamp"])
                intent.putString("order_id", data["order_id"])
                intent.putString("driver_id", data["driver_id"])
                intent.putString("countdown", data["countdown"])
                intent.putString("driver_number", data["driver_number"])
                intent.putString("request_id", data["request_id"])

                AppHelpers.showNotification(title, body, "com.quanebex.gasable.home.HomeActivity" , intent)

                return
            }
            "reschedule_request" -> {
                intent.putInt("type", 1)
                intent.putString("timestamp", data["timestamp"])
                intent.putString("order_id", data["order_id"])
                intent.putString("driver_id", data["driver_id"])
                intent.putString("countdown", data["countdown"])
                intent.putString("driver_number", data["driver_number"])
                intent.putString("request_id", data["request_id"])

                AppHelpers.showNotification(title, body, "com.quanebex.gasable.home.HomeActivity" , intent)

                return
            }
            "call_request_cancel" -> {
                intent.putInt("type", 10)
                intent.putString("timestamp", data["timestamp"])
                // user_id is added only when the payload has it, so the Bundle lacks the key
                // rather than holding null.
                if (data.containsKey("user_id")) {
                    intent.putString("user_id", data["user_id"])
                }
                intent.putString("order_id", data["order_id"])
                intent.putString("driver_id", data["driver_id"])
                intent.putString("request_id", data["request_id"])

                AppHelpers.showNotification(title, body, "com.quanebex.gasable.home.HomeActivity" , intent)

                return
            }
            "reschedule_request_cancel" -> {
                intent.putInt("type", 11)
                intent.putString("timestamp", data["timestamp"])
                intent.putString("order_id", data["order_id"])
                intent.putString("driver_id", data["driver_id"])
                intent.putString("request_id", data["request_id"])

                AppHelpers.showNotification(title, body, "com.quanebex.gasable.home.HomeActivity" , intent)

                return
            }

            "payment_failed" -> {
                val promoCode = data["promo_code"]

                // The three admin-style types share these ADMIN_* keys and the
                // AdminNotificationsActivity target. They differ only in notification_type and,
                // for smart_engagement, two extra ids. ADMIN_PROMO is null when no promo_code was
                // sent.
                intent.putString("notification_type", "payment_failed")
                intent.putString("ADMIN_TITLE", title)
                intent.putString("ADMIN_MSG", body)
                intent.putString("ADMIN_PROMO", promoCode)

                AppHelpers.showNotification(title, body, "com.quanebex.gasable.splash.AdminNotificationsActivity" , intent)

                return
            }
            "smart_engagement" -> {
                val promoCode = data["promo_code"]
                val userSmartEngagementId: String? = data["user_smart_engagement_id"]
                val smartEngagementId: String? = data["smart_engagement_id"]

                intent.putString("notification_type", "smart_engagement")
                intent.putString("ADMIN_TITLE", title)
                intent.putString("ADMIN_MSG", body)
                intent.putString("ADMIN_PROMO", promoCode)
                intent.putString("user_smart_engagement_id", userSmartEngagementId)
                intent.putString("smart_engagement_id", smartEngagementId)

                AppHelpers.showNotification(title, body, "com.quanebex.gasable.splash.AdminNotificationsActivity" , intent)

                return
            }
            "admin" -> {
                val promoCode = data["promo_code"]
                intent.putString("notification_type", "admin")
                intent.putString("ADMIN_TITLE", title)
                intent.putString("ADMIN_MSG", body)
                intent.putString("ADMIN_PROMO", promoCode)

                AppHelpers.showNotification(title, body, "com.quanebex.gasable.splash.AdminNotificationsActivity" , intent)

                return
            }
            "recurring_order" -> {
                val recurringOrderJson = data["recurring_order"]
                val jsonConfigBuilder = m_2()
                jsonConfigBuilder.g = true
                val jsonConfig = jsonConfigBuilder.a()

                var recurringOrder = ""
                // The result is cast to RecurringOrder and only its orderId is kept. If the call
                // or the cast throws, the id stays "" and the notification is still shown with
                // that empty extra.
                try{
                    recurringOrder = (jsonConfig.c(RecurringOrder::class.java, recurringOrderJson) as RecurringOrder).orderId
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                intent.putString("recurring_order", recurringOrder)

                AppHelpers.showNotification(title, body, "com.quanebex.gasable.home.HomeActivity" , intent)

                return
            }

            "update_recurring_order" -> {
                // This reads the same recurring_order payload key as the branch above but stores
                // the id under update_recurring_order, which is what separates the two cases in
                // the extras.
                val updateRecurringOrder = data["recurring_order"]
                val jsonConfigBuilder = m_2()
                jsonConfigBuilder.g = true
                val jsonConfig = jsonConfigBuilder.a()

                var updateRecurringOrderId = ""
                try{
                    updateRecurringOrderId = (jsonConfig.c(RecurringOrder::class.java, updateRecurringOrder) as RecurringOrder).orderId
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                intent.putString("update_recurring_order", updateRecurringOrderId)

                AppHelpers.showNotification(title, body, "com.quanebex.gasable.home.HomeActivity" , intent)

                return
            }
            "approve_sensor" -> {
                // Only the sensor id is forwarded, and this type opens SplashActivity instead of a
                // home or admin screen.
                intent.putString("notification_type", "approve_sensor")
                intent.putString("sensor_id", data["sensor_id"])
                val sensorId = data["sensor_id"]

                AppHelpers.showNotification(title, body, "com.quanebex.gasable.splash.SplashActivity" , intent)

                return
            }
            else -> {
                val orderStatus = data["order_status"]
                // An absent key and a null value both give "".
                val orderId = if (data.containsKey("order_id")) data["order_id"] ?: "" else ""

                // An order_status makes this an order update; without one, the message is treated
                // as generic.
                if (orderStatus != null) {
                    val orderIntent = Bundle()
                    orderIntent.putString("notification_type", "order_status")
                    // Without a body the text is taken from the order status
                    if (body.isEmpty()) {
                        // For example, status "2" with an empty body shows the push_order_deliver
                        // text, while status "4" matches nothing and the body stays "".
                        body = when (orderStatus) {
                            "0" -> AppHelpers.getContext().getString(R.string.push_order_opened)
                            "1" -> AppHelpers.getContext().getString(R.string.push_order_confirm)
                            "2" -> AppHelpers.getContext().getString(R.string.push_order_deliver)
                            "3" -> AppHelpers.getContext().getString(R.string.push_order_cancel)
                            "5" -> AppHelpers.getContext().getString(R.string.push_order_restricted)
                            "6" -> AppHelpers.getContext().getString(R.string.push_order_shipped)
                            else -> ""
                        }
                    }
                    c_2.c0(arrayOf("0", "1", "6")).contains(orderStatus)
                    // order_id is "" when the payload had none, and ADMIN_MSG carries the body
                    // after the status fallback.
                    orderIntent.putString("order_id", orderId)
                    orderIntent.putString("ADMIN_MSG", body)
                    orderIntent.putString("ADMIN_TITLE", title)

                    AppHelpers.showNotification(title, body, "com.quanebex.gasable.home.HomeActivity", orderIntent)

                    return
                }

                // Generic messages without a body are dropped, because a title alone produces no
                // notification here.
                if (body.isNotEmpty()) {
                    AppHelpers.showNotification(title, body, "com.quanebex.gasable.home.HomeActivity", null)
                }

                return
            }
        }

        // The two flags can never both be true. An inactive session makes both false and lets
        // every chat and support message through.
        val locationSessionPaused = LocationSession.isActive && LocationSession.isPaused
        val locationSessionActive = LocationSession.isActive && !LocationSession.isPaused

        // A paused session suppresses chat messages and a running one suppresses support messages.
        // For example, a session that is active and paused with type support gives
        // locationSessionActive false, so the message is shown.
        if (locationSessionPaused && isChatNotification) return else if (locationSessionActive && !isChatNotification) return
        if (isChatNotification) {
            //Mappatura chat
            val orderId: String? = data["order_id"]
            val driverId: String? = data["driver_id"]
            val driverName: String? = data["driver_name"]
            // OpenSupport and from mark the chat case; the order and driver fields become null
            // extras when they are missing.
            intent.putString("notification_type", "chat")
            intent.putString("OpenSupport", "yes")
            intent.putString("order_id", orderId)
            intent.putString("driver_id", driverId)
            intent.putString("driver_name", driverName)
            intent.putString("from", "chat")

            AppHelpers.showNotification(title, body, "com.quanebex.gasable.sidemenu.support.SupportActivity" , intent)
            return
        }


        // Support messages reach the same activity with an empty bundle, since nothing is put into
        // it on this path.
        AppHelpers.showNotification(title, body, "com.quanebex.gasable.sidemenu.support.SupportActivity" , intent)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token goes to Adjust and is saved under refreshed_token before any login check, so
        // it is kept locally even for a logged-out user.
        Adjust.setPushToken(token, AnalyticsTracker.instance.app)

        val userStorage = UserStorage.userStorage
        UserStorage.preferences.edit().putString("refreshed_token", token).apply()

        // Only a logged-in user has a user id to pair with the token. A missing ApiClient instance
        // ends the method after the token is already stored.
        if (userStorage.isLoggedIn) {
            val user_id: String = userStorage.getUserId()

            val client: ApiClientV2 = ApiClientV2.getInstance() ?: return
            val updateTokenRequest = UpdateTokenRequest(token, user_id)
            // The request object goes through AppUtils.toMap before the call, and a null call
            // means nothing is sent.
            val call: d_2<UpdateTokenResponse>? = PaymentViewModel(client, 0).retrofit.getApiV2Authed().updateToken(AppUtils.toMap(updateTokenRequest))
            call?.enqueue(sb.e_2(7))
        }

    }
    //endregion

    companion object {
        //region Constants
        private const val TAG = "MessagingService"
    }
}
