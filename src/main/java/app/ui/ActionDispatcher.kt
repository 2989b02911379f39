/*
 * Packs many unrelated callbacks into one Function1: kind picks the branch, receiver and argument
 * are captured at construction, and p1 arrives with each call. Every branch casts the captured
 * values to the types it needs, so each kind must be built with matching objects. Branches cover
 * orders, wallet cards, permissions, drivers, provisioning, lists, map targets and markers,
 * countries, codes, lifecycle observers and analytics. Most return Unit; kind 8 returns null, 15
 * returns false and 17 returns a DisposeAction.
 */
package app.ui

import app.orders.ui.DelayedAction
import app.orders.ui.OrderViewModel
import app.payment2.OrderEvent as OrderOption
import app.checkout2.AnalyticsTracker
import app.ui2.setBooleanState
import app.hilt.ViewClickListener as PaymentActionLambda
import app.hilt.WalletResultCallback
import app.dialog.DialogConfig
import app.dialog.PromoCodeDialog
import app.dialog.PromoCodeViewModel
import app.dialog.DialogInputType
import app.order.callbacks.RecurringOrderMenuDialog
import app.order.callbacks.DismissCallback
import app.order.callbacks.ViewStateSupplier
import app.orders.ResponseCallback
import app.store.view.StoreListItemContent
import app.store.view.NullResultLambda
import app.util.AppUtils
import app.flow.Sequencer
import app.flow.CoroutineLauncher
import app.scope.AppCoroutineScope
import store.map.ComposableLambda
import app.savedstate.StateLifecycleObserver
import app.concurrent.PendingResult
import app.concurrent.ResultChannel
import app.permissions.PermissionResultCallback
import resources.StringResources as ProfilePrompts
import app.provisioning.ProvisioningHandler
import app.tasks.ScheduledTask
import app.location.DualSlotState
import androidx.compose.runtime.MutableState
import maps.wrapper.MarkerWrapper
import maps.camera.MapStateValue
import maps.camera.MarkerHolder
import ui.modifier.ItemListScope
import ui.lists.IndexedItemLambda
import app.ui3.DialogHelper as DialogPresenter
import ui.effects.DisposeAction
import ui.pager.PageState
import android.content.Intent
import android.net.Uri
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.quanebex.core.model.location.Country
import com.quanebex.core.model.location.MyAddress
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.menu.ReferralCodeRequest
import com.quanebex.core.model.orders.AreaDriver
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.core.model.payment.Card
import com.quanebex.gasable.devices.fragments.NetworkSelectFragment
import com.quanebex.gasable.payment.WalletActivity
import com.quanebex.gasable.payment.balance.ShowBalanceActivity
import com.quanebex.gasable.sidemenu.NotificationsActivity
import com.quanebex.gasable.sidemenu.ProfileActivity
import com.quanebex.gasable.user.fragments.LoginFragment
import com.quanebex.lib.components.base.BaseActivity
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import app.api.AppConfig

// Shared lambda body; `kind` selects which action runs for the captured receiver and argument.
class ActionDispatcher(val kind: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Any?> {
    /**
     * Kinds 0, 5, 6, 11, 13, 15 and 17 ignore p1 and act only on the captured pair; any kind
     * outside 0 to 18 falls through to the analytics branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // Removes pending posts of the captured task from the dispatcher's handler, so it does
            // not run later.
            0 -> {
                (this.receiver as HandlerDispatcher).handler.removeCallbacks(this.argument as ScheduledTask)
                Unit
            }
            1 -> {
                val order = p1 as RecurringOrder
                val orderViewModel = this.receiver as OrderViewModel
                // The tapped order is stored as selected before the menu opens; the menu is
                // flagged recurring, and dismissing it runs DismissCallback with the same view
                // model.
                orderViewModel.selectedOrder.value = order
                val dialog = RecurringOrderMenuDialog()
                dialog.recurring = true
                dialog.onDismissListener = DismissCallback(orderViewModel, 1)
                dialog.show((this.argument as AppCompatActivity).supportFragmentManager, "optionsDialog")
                Unit
            }
            2 -> {
                // Sets pendingReload on the view model before passing the order on to the captured
                // callback.
                val order = p1 as RecurringOrder
                (this.receiver as OrderViewModel).pendingReload = true
                (this.argument as Function1<RecurringOrder, Unit>).invoke(order)
                Unit
            }
            3 -> {
                val key = p1.toString()
                val card = this.argument as Card
                val wallet = this.receiver as WalletActivity
                // Matches the key by hash, then by equality: a one-character string hashes to its
                // character code, so "0" is 48 through "3" at 51; other keys do nothing.
                when (key.hashCode()) {
                    48 -> {
                        if (key == "0") {
                            // The cash-on-delivery entry, matched ignoring case, submits an empty
                            // card id; any other card submits its own id.
                            val cardId = if (!card.cardNumber.equals("Cash On Delivery", true)) card.id else ""
                            wallet.showLoading()
                            val paymentViewModel = wallet.viewModel
                            val paymentType = card.paymentType
                            // The payment type comes from the card, and the second argument is
                            // always an empty string.
                            paymentViewModel.repository.submitPayment(paymentType, "", cardId)
                        }
                    }
                    49 -> {
                        if (key == "1") {
                            val details = wallet.getUserDetails()
                            val email = details?.getEmail()
                            // Adding a card needs a non-empty email on the user details; a null or
                            // empty email sends the user through ProfilePrompts.redirect instead.
                            if (email != null && email.length != 0) {
                                card.id
                                card.tokenName
                                wallet.paymentManager.startAddCard(card)
                            } else {
                                ProfilePrompts.redirect(wallet)
                            }
                        }
                    }
                    50 -> {
                        if (key == "2") {
                            // Key "2" asks for confirmation with the delete-card warning text;
                            // only the positive button runs PaymentActionLambda with kind 0, the
                            // wallet and the card.
                            val dialogConfig = DialogConfig(wallet)
                            dialogConfig.type = 0
                            dialogConfig.setMessage(com.quanebex.gasable.R.string.delete_card_warning)
                            dialogConfig.setPositiveButton(com.quanebex.gasable.R.string.yes)
                            dialogConfig.setNegativeButton(com.quanebex.gasable.R.string.no)
                            dialogConfig.onPositiveClick = PaymentActionLambda(0, wallet, card)
                            DialogPresenter.show(dialogConfig)
                        }
                    }
                    51 -> {
                        if (key == "3") {
                            // Key "3" opens ShowBalanceActivity, and its result goes to
                            // WalletResultCallback with the wallet and 1.
                            wallet.launchForResult(Intent(wallet, ShowBalanceActivity::class.java), WalletResultCallback(wallet, 1))
                        }
                    }
                }
                Unit
            }
            4 -> {
                val allPermissionsGranted = p1 as Boolean
                val isLaunched = this.argument as MutableState<Boolean>
                // Granted sets the launch flag true; otherwise the settings page opens, and
                // PermissionResultCallback gets the camera permission and a ViewStateSupplier on
                // the same flag.
                if (allPermissionsGranted) {
                    isLaunched.value = true
                } else {
                    val permissions = arrayOf("android.permission.CAMERA")
                    val onEnabled = ViewStateSupplier(isLaunched, 3)
                    val activity = this.receiver as BaseActivity
                    // Opens the app's system settings page so the permission can be granted there
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // The settings action needs a package: URI naming this app, built from the
                    // activity's package name.
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.launchForResult(intent, PermissionResultCallback(activity, permissions, onEnabled, 2))
                }
                Unit
            }
            5 -> {
                // The pending result's value is read when this runs, not at construction, and then
                // delivered to the channel.
                val billingResult = (this.argument as PendingResult).value
                (this.receiver as ResultChannel).deliver(billingResult)
                Unit
            }
            6 -> {
                (this.receiver as NotificationsActivity).viewModel.apiClient.applyPromoCode(this.argument as String)
                Unit
            }
            7 -> {
                val selectedId = p1
                // single throws if no driver or more than one driver has this id; ids are compared
                // with equals, so a p1 whose type differs from driverId never matches.
                val selectedDriver = (this.receiver as List<AreaDriver>).single({ it -> it.driverId == selectedId })
                val driverName = selectedDriver.driverName
                val profileActivity = this.argument as ProfileActivity
                profileActivity.showPreferredDriver(selectedId.toString(), driverName)
                Unit
            }
            8 -> {
                // p1 is stored under "pwd" and the captured string under "ssid"; the other fields
                // come from the fragment's sensor and user.
                val bssid = p1 as String
                val ssid = this.argument as String
                val networkSelectFragment = this.receiver as NetworkSelectFragment
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("ssid", ssid)
                    jsonObject.put("pwd", bssid)
                    // A null sensor or a failing put throws inside the try, which only prints the
                    // trace, so the message still goes out with the fields put so far.
                    jsonObject.put("product_id", networkSelectFragment.sensor!!.productId)
                    jsonObject.put("user_id", networkSelectFragment.userId)
                    jsonObject.put("sensor_id", networkSelectFragment.sensor!!.id)
                    jsonObject.put("weight_target_list", JSONArray(networkSelectFragment.sensor!!.weightTargetList))
                    jsonObject.put("base_api_url", AppConfig.url("https://rest-api.provider.example/v2/"))
                    jsonObject.put("ssl_url", networkSelectFragment.sensor!!.sslUrl)
                    jsonObject.put("chunk", 0)
                    jsonObject.put("total", 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The JSON travels as a string in obj with what set to 1; the send throws if
                // messenger is null or its handler is not a ProvisioningHandler.
                val msg = Message.obtain()
                msg.obj = jsonObject.toString()
                msg.what = 1
                (networkSelectFragment.messenger!!.handler as ProvisioningHandler).sendMessage(msg)
                null
            }
            9 -> {
                val scope = p1 as ItemListScope
                val list = this.receiver as List<Any>
                // One StoreListItemContent is built with the list and captured callback, then
                // invoked for each index the scope lays out.
                val storeListItemContent = StoreListItemContent(list, this.argument as Function1<Any?, Unit>, 0)
                // Item keys and content types are derived per index from the list
                scope.items(list.size, IndexedItemLambda(28, Sequencer(13), list), IndexedItemLambda(29, NullResultLambda, list)) { storeListItemContent(this, it) }
                Unit
            }
            10 -> {
                val target = p1 as Target
                // Passes false to setBooleanState for the captured state before the target reaches
                // onTargetSelected.
                setBooleanState(this.argument as MutableState<Boolean>, false)
                (this.receiver as DualSlotState).onTargetSelected.invoke(target)
                Unit
            }
            11 -> {
                // When the activity has no target location, nothing is called.
                val target = (this.receiver as BaseActivity).getTargetLocation()
                if (target != null) {
                    (this.argument as Function1<Target, Unit>).invoke(target)
                }
                Unit
            }
            12 -> {
                // The country is set on LoginFragment itself, not on the captured instance; a p1
                // missing from the map stores null, and the UI refreshes either way.
                LoginFragment.selectedCountry = (this.receiver as HashMap<*, *>)[p1] as Country?
                (this.argument as LoginFragment).updateCountryUi()
                Unit
            }
            13 -> {
                val promoCodeDialog = this.receiver as PromoCodeDialog
                // Enum identity picks the path: PROMO_CODE applies the code, and any other type
                // checks it as a referral id.
                val isPromoCode = promoCodeDialog.codeType === DialogInputType.PROMO_CODE
                val mutableState = lazyOf(promoCodeDialog.viewModel)
                val code = this.argument as String
                // Promo codes and referral codes go through different repository calls.
                if (isPromoCode) {
                    (mutableState.value as PromoCodeViewModel).appRepository.applyPromoCode(code)
                } else {
                    val appRepository = (mutableState.value as PromoCodeViewModel).appRepository
                    val request = ReferralCodeRequest(code)
                    // The request is converted to a map for the API; a null call is skipped,
                    // otherwise ResponseCallback receives the repository and the code.
                    val call = appRepository.retrofit.getApiV2().checkReferralId(AppUtils.toMap(request))
                    call?.enqueue(ResponseCallback(appRepository, code))
                }
                Unit
            }
            14 -> {
                val selectedSpinerItem = p1 as String
                (this.argument as MutableState<String>).value = selectedSpinerItem
                val selectedItemSilent = this.receiver as Function1<String, Unit>?
                if (selectedItemSilent != null) {
                    selectedItemSilent.invoke(selectedSpinerItem)
                }
                Unit
            }
            15 -> {
                (this.receiver as Function0<Unit>).invoke()
                val value = (this.argument as MarkerHolder).markerState.value as MarkerWrapper?
                if (value != null) {
                    value.remove()
                }
                false
            }
            16 -> {
                val detailedAddress = (p1 as MyAddress).detailedAddress
                val locationState = this.receiver as DualSlotState
                // The preview address comes from p1, while the preview target comes from the
                // captured camera position, not from the address.
                locationState.previewAddress = detailedAddress
                val target = (this.argument as MapStateValue).position.target
                locationState.previewTarget = Target(target.latitude, target.longitude)
                Unit
            }
            17 -> {
                // The receiver state must hold a LifecycleOwner; an observer on the argument state
                // is added to its lifecycle, and the returned DisposeAction carries that lifecycle
                // and observer.
                val fragmentLifecycle = (this.receiver as MutableState<*>).value as LifecycleOwner
                val lifecycle = fragmentLifecycle.lifecycle
                val lifecycleObserver = StateLifecycleObserver(this.argument as MutableState<*>, 1)
                lifecycle.addObserver(lifecycleObserver)
                DisposeAction(6, lifecycle, lifecycleObserver)
            }
            18 -> {
                val option = p1 as OrderOption
                // !! throws when no order is held, so the state needs an order before an option
                // arrives.
                val order = (this.argument as MutableState<Order?>).value!!
                (this.receiver as Function2<OrderOption, Order, Unit>).invoke(option, order)
                Unit
            }
            else -> {
                val action = p1 as Int
                // Action 0 logs active_order_chose, 1 logs recurring_order_chose, and any other
                // value, such as 2, logs past_order_chose.
                AnalyticsTracker.Companion.instance.trackEvent(if (action != 0) {
                    if (action != 1) {
                        "past_order_chose"
                    } else {
                        "recurring_order_chose"
                    }
                } else {
                    "active_order_chose"
                }, null, null)
                // After logging, a DelayedAction with the captured page state and the same action
                // is launched on the captured scope.
                CoroutineLauncher.launch(this.receiver as AppCoroutineScope, null, null, DelayedAction(this.argument as PageState, action), 3)
                Unit
            }
        }
    }
}
