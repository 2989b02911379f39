/*
 * Runs one of many single-argument handlers, chosen by the integer kind and applied to the target
 * object. Each branch casts the argument and the target to the types it expects, so pairing a kind
 * with the wrong target or argument type fails with a ClassCastException. The handlers update
 * screen state by clearing observed values, hiding loading and showing messages; they also dismiss
 * dialogs, sign the user out, build and register a payment request, or forward results to other
 * callbacks. Most branches return Unit, but some return a found element, null or a new result
 * object, so what the caller receives depends on the kind.
 */
package app.ui.callbacks

import Aa.G_2
import H7.b_2
import P0.u_2
import P0.w_2
import P6.h_2
import T8.j0_2
import T8.v_2
import W.M_2
import app.ui.actions.DeferredAction
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.n0_2
import animation.AnimationEndAction
import app.api.AppConfig
import cache.DelegateDrawable
import app.cart.CartManager
import app.checkout2.AnalyticsTracker
import app.checkout2.LanguageManager
import app.checkout2.PaymentResultListener
import app.checkout2.PaymentSession
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.location.UserLocation
import com.quanebex.core.model.orders.TimeSlot
import com.quanebex.core.model.payment.PaymentDetails
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.devices.SmartDevicesActivity
import com.quanebex.gasable.devices.fragments.NetworkSelectFragment
import com.quanebex.gasable.home.HomeActivity
import com.quanebex.gasable.user.fragments.VerificationFragment
import com.quanebex.gasable.user.fragments.WelcomeFragment
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import common.Sequencer
import app.devicesetup.NetworkPasswordDialog
import app.dialog.DialogInputType
import app.dialog.PlaceCallback
import app.dialog.PromoCodeDialog
import app.dialog.PromoCodeViewModel
import app.dialog.SearchListDialog
import effects.DisposableResult
import java.io.IOException
import app.location2.LocationFragment
import app.location2.UserLocationEmitter
import app.nav.O_2
import app.nav.i
import app.nav.T_2
import app.marketplace.ordertime.OnSelectTimeSlot
import app.payment2.PaymentViewModel
import app.orders.recurring.RecurringEventHandler
import app.ui4.InstallFragment
import app.ui4.NoteFragment
import storage.UserStorage

/**
 * Single-argument callback shared by several screens; [kind] selects the handler
 * and [target] is the object it acts on.
 */
class ScreenCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Kinds 0 through 18 each have a branch, and any other value falls through to the last one,
     * which expects a CartManager target.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null message does nothing. Otherwise sensorError is cleared to null before
                // loading is hidden and the message is shown.
                val msg = p1 as Message?
                if (msg == null) Unit
                else {
                    val act = (target as SmartDevicesActivity)
                    act.viewModel.sensorError.value = null
                    act.hideLoading()
                    act.showMessage(msg)
                    Unit
                }
            }
            1 -> {
                // Returns the first element of the target's g list that is a j0_2 whose b equals
                // the argument, or null when no element matches.
                val marker = p1 as h_2
                (target as v_2).g.firstOrNull { it is j0_2 && it.b == marker }
            }
            2 -> {
                // The dialog title is the ssid string, and its submit action is an
                // ActionDispatcher of kind 8 bound to the fragment and that same string. This
                // branch returns null rather than Unit.
                val ssid = p1 as String
                NetworkPasswordDialog(
                    context = (target as NetworkSelectFragment).requireContext(),
                    title = ssid,
                    onSubmit = app.ui.ActionDispatcher(8, target, ssid)
                ).show()

                null
            }

            3 -> {
                val success = p1 as Boolean

                val act = (target as BaseActivity)
                act.hideLoading()
                // Stored user data is cleared before navigating, and navigation clears the back
                // history, using the user activity class name as the alternative action.
                UserStorage.userStorage.clearUserStorage()

                act.navigateToDefaults(
                    alternativeAction = "com.quanebex.gasable.user.UserActivity",
                    clearHistory = true
                )

                // Only after navigation are all notifications posted by the app cancelled.
                val notificationManager =
                    act.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
                Unit
            }

            4 -> {
                val pd = p1 as PaymentDetails
                (target as PaymentViewModel).paymentDetails = pd
                Unit
            }
            5 -> {
                // Calls a with the id from b_2.s on the target's i() and a Sequencer of 14, then
                // sets both b and c to true, in that order.
                val dialogObj = p1 as T_2
                    dialogObj.a(b_2.s((target as O_2).i()).id, Sequencer(14))
                    dialogObj.b = true
                    dialogObj.c = true
                Unit
            }
            6 -> {
                // A null message returns early. The observed message is cleared, loading is hidden
                // and the PIN field is emptied before the code is checked, so the field is reset
                // on both outcomes.
                val msg = p1 as Message?
                msg ?: return Unit
                val fragment = (target as VerificationFragment)
                fragment.viewModel.message.value = null
               fragment.hideLoading()
                fragment.binding.pinField.setText("")
                // Code 802 calls routeUser and shows no message, while every other code is shown
                // to the user.
                when(msg.code){
                    802->{
                        fragment.routeUser()
                    }
                    else->{
                        fragment.showMessage(msg)
                    }
                }
                Unit
            }
            9 -> {
                p1 as Boolean
                val fragment = (target as InstallFragment)
                // Each call flips isFirstLoad and passes the new value to onToggle when it is set,
                // then dismisses. For example, true becomes false and onToggle receives false.
                fragment.isFirstLoad = !fragment.isFirstLoad
                fragment.onToggle?.invoke(fragment.isFirstLoad)
                fragment.dismiss()
                Unit
            }
            10 -> {
                // The note goes to the viewModel function only when that function is not null, and
                // the fragment is dismissed either way.
                val note = p1 as String
                (target as NoteFragment).viewModel?.invoke(note)
                (target).dismiss()
                Unit
            }

            11 -> {
                val location = p1 as UserLocation
                val fragment = (target as LocationFragment)
                // The location reaches onResultCallback first. The emitter launch and then the
                // dismissal follow, in that order.
                fragment.onResultCallback?.invoke(location)

                // starts UserLocationEmitter as a coroutine with the default context and start mode
                G_2.l(n0_2.h(fragment), null, null, UserLocationEmitter(fragment, location)::emit, 3)
                fragment.dismiss()
                Unit
            }


            12 -> {
                val msg = p1 as String
                val act = (target as BaseActivity)
                act.hideLoading()
                act.showMessageText(msg)
                Unit
            }

            16 -> {
                // The index points into filteredItems, not items. onSelect fires only when the
                // tapped item was not already selected, so tapping the current choice just closes
                // the dialog.
                val index = p1 as Int

                val st = (target as SearchListDialog)

                st.dialog?.dismiss()

                val item = st.filteredItems[index] as com.quanebex.core.model.util.Item
                val id = item.id
                if (!item.selected) {
                    st.onSelect?.invoke(id)
                }
                // When the dialog is selectable, every item in the full list has selected set to
                // whether its id equals the tapped id, so items that share that id all end up
                // selected.
                if (st.selectable) {
                    (st.items as List<com.quanebex.core.model.util.Item>).forEach {
                        it.selected = it.id == id
                        st.adapter?.notifyDataSetChanged()
                    }
                }
                Unit
            }

            14 -> {
                val time = p1 as TimeSlot
                val ev = OnSelectTimeSlot(time)
                (target as RecurringEventHandler).invoke(ev)
                Unit
            }


            13 ->{
                // Any IOException argument marks the drawable as failed.
                val response = p1 as IOException
                (target as DelegateDrawable).hasFailed = true
                Unit
            }
            17 -> {
                val sdkToken = p1 as String
                val session = (target as PaymentSession)
                val fortRequest = FortRequest().apply {
                    val hashMap = hashMapOf<String, Any?>()
                    val usr = UserStorage.userStorage.fetchUser()
                    // The request map is built from session.details when they are present, and
                    // otherwise from the stored user and the session's card.
                    if(session.details!=null){
                        val details = session.details!!
                        // The email comes from the details first, then from the stored user, and
                        // falls back to an empty string.
                        val finalEmail = details.customerEmail
                            ?: usr?.getEmail() ?: ""

                        hashMap["sdk_token"] = sdkToken
                        hashMap["token_name"] = details.tokenName
                        hashMap["amount"] = details.amount
                        hashMap["currency"] = details.currency
                        hashMap["customer_email"] = finalEmail
                        hashMap["language"] = details.language
                        hashMap["command"] = "PURCHASE"
                        hashMap["recurring_mode"] = "UNSCHEDULED"
                        hashMap["merchant_reference"] = session.details!!.merchantReference
                        // A missing agreement id is sent as an empty string.
                        hashMap["agreement_id"] = session.details!!.agreementId ?: ""
                    } else {
                        // Without details, the email may be null, and the currency comes from the
                        // stored user, with a fixed default when that value is null or empty.
                        val email = usr?.getEmail()

                        val userStorage = UserStorage.userStorage.fetchUser()
                        val userCurrency = userStorage?.currencyIso
                        val finalCurrency =
                            if (userCurrency.isNullOrEmpty()) "SAR" else userCurrency

                        val amount = "100"

                        hashMap["sdk_token"] = sdkToken
                        // token_name is set only when the session has a card, and a card without a
                        // token name gives an empty string.
                        session.card?.let { card ->
                            hashMap["token_name"] = card.tokenName ?: ""
                        }
                        hashMap["amount"] = amount
                        hashMap["currency"] = finalCurrency
                        hashMap["customer_email"] = email
                        hashMap["language"] = PaymentSession.getLanguageCode()
                        hashMap["command"] = "PURCHASE"
                        hashMap["recurring_mode"] = "UNSCHEDULED"


                        // One millisecond timestamp fills both merchant_reference and
                        // agreement_id. For example, 1000 puts 1000 in both keys, so requests
                        // built in the same millisecond share these values.
                        val uniqueId = System.currentTimeMillis()
                        hashMap["merchant_reference"] = uniqueId
                        hashMap["agreement_id"] = uniqueId
                    }




                    requestMap = hashMap
                }

                // Any exception from getting or registering with FortSdk is printed and reported to
                // the owner as a cancelled payment.
                try {
                    // Registration passes the session's activity and callbackManager together with
                    // a PaymentResultListener built on the session, which receives the payment
                    // outcome.
                    val fortSdk = FortSdk.getInstance()
                    val acceptUrl = "https://checkout.lannotix.com"

                    fortSdk.registerCallback(
                        session.activity,
                        fortRequest,
                        acceptUrl,
                        222,
                        session.callbackManager,
                        true,
                        PaymentResultListener(session)
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    session.callbacks.onCancelPayment(e.localizedMessage ?: e.toString())
                }
                Unit
            }

            8 -> {
                // Calls u_2.d with the receiver and the target string, then u_2.e with 5, in that
                // order.
                val receiver = (p1 as w_2)
                u_2.d(receiver, (target as String))
                u_2.e(receiver, 5)
                Unit
            }
            7 -> {
                // A null argument throws here. The language is compared with the stored one and,
                // only when it differs, is logged and applied by its string form through
                // LanguageManager with the fragment's activity.
                val language = p1!!
                if (language != UserStorage.userStorage.getLanguage()) {
                    AppConfig.log(message = language.toString())
                    LanguageManager.getInstance().setLanguage(language.toString() ,(target as WelcomeFragment).requireActivity())
                }
                Unit
            }
            15 -> {
                // A null status returns early. promoResult is cleared and loading is hidden before
                // the status is checked, so both happen for every non-null status.
                val status = p1 as ApiStatus<*>?
                if (status == null) return Unit
                val dialog = target as PromoCodeDialog
                (dialog.viewModel as PromoCodeViewModel).promoResult.value = null

                dialog.baseActivity()?.hideLoading()

                when (status) {
                    is ApiStatus.Success<*> -> {
                        // On success the data must be a String. The tracked event name depends on
                        // codeType, and an AnimationEndAction of kind 19 carrying the message runs
                        // after the activity transition.
                        val msg = (status as ApiStatus.Success<*>).data as String

                        AnalyticsTracker.instance.trackEvent(
                            if (dialog.codeType == DialogInputType.PROMO_CODE) "promocode_applied" else "referral_applied",
                            null,
                            null
                        )

                        val action = AnimationEndAction(19, dialog, msg)
                        dialog.baseActivity()?.runAfterTransition(action)
                    }

                    is ApiStatus.Error -> {
                        // On error the message is shown, and the dialog is dismissed only when
                        // dismissOnError is set. Any other status does nothing further.
                        dialog.baseActivity()?.showMessage(message = (status as ApiStatus.Error).msg)
                        if (dialog.dismissOnError) {
                            dialog.dismiss()
                        }
                    }

                    else -> {}
                }
                Unit
            }

            18 -> {
                // A place without a location is ignored. Otherwise its latitude and longitude
                // become a Target that is passed to the callback.
                val latLng = (p1 as FetchPlaceResponse).place.location
                if (latLng != null) {
                    val placeTarget = Target(latLng.latitude, latLng.longitude)
                    (target as PlaceCallback).invoke(placeTarget)
                }
                Unit
            }


            else -> {
                // The argument is only cast, and the caller receives a new DisposableResult of
                // kind 10 for the cart manager.
                p1 as M_2
                DisposableResult((target as CartManager), 10)
            }
        }
    }
}
