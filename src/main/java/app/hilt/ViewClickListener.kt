/*
 * Dispatches a view click to one of fifteen numbered actions, with a fallback for every other id.
 * Each branch casts activity and obj to the types its action expects, so a mismatched pair throws
 * ClassCastException only when the view is clicked. Branches range from forwarding obj to a
 * callback held by an adapter, to enqueuing API requests, to opening dialogs and fragments.
 */
package app.hilt

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import app.actions.ActivityAction
import app.balance.callbacks.ShowBalanceCallback
import app.callbacks.RepositoryCallback
import app.coroutines.CodeSubmitHandler
import app.coroutines.Sequencer
import app.devices.SensorMenuFragment
import app.dialog.DialogConfig
import app.dialog.PromoCodeDialog
import app.ext.findFragmentManager
import app.latch.LatchHolder
import app.listeners.FailureListener as FailureAdapter
import app.api.ResultMapper as SuccessAdapter
import app.location2.LocationFragment
import app.order.callbacks.ActionClickListener
import app.payment.ItemAdapter
import app.payment.PaymentListAdapter
import app.payment2.PaymentViewModel
import app.search.PlaceSearchAdapter
import app.search.PlaceItem as PlaceSuggestion
import app.orders.DeviceResponseCallback as SensorCallback
import P7.c_2 as ServiceContinuation
import P7.d_2 as TaskService
import app.sidemenu.listeners.NotificationsObserver
import app.sidemenu.listeners.ProfileClickListener
import com.google.android.gms.tasks.TaskExecutors as MainThreadExecutor
import app.util.AppUtils
import app.ui3.DialogHelper
import app.tasks.ListenerAdapter as ListenerWrapper
import com.quanebex.core.model.app.Notification
import com.quanebex.core.model.devices.RemoveSensorRequest
import com.quanebex.core.model.devices.Sensor
import com.quanebex.core.model.menu.Reward
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.TimeSlotsResponse
import com.quanebex.core.model.payment.BalanceItem
import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.payment.DeleteCardRequest
import com.quanebex.gasable.R
import com.quanebex.gasable.payment.WalletActivity
import com.quanebex.gasable.sidemenu.NotificationsActivity
import com.quanebex.gasable.sidemenu.ProfileActivity
import com.quanebex.gasable.splash.AdminNotificationsActivity
import com.google.android.material.button.MaterialButton
import rewards.RewardsCallback

/**
 * Shared click listener: [id] selects the action, [activity] and [obj] are the
 * two values that action works on.
 */
class ViewClickListener(val id: Int,
    val activity: Any?,
    val obj: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(id) {
            // Deletes a card. Loading is shown first, but the request is sent only when the card
            // has an id, so a card with a null id sends nothing.
            0 -> {
                val walletActivity = activity as WalletActivity
                walletActivity.showLoading()
                (obj as Card).id?.let {
                    val repository = walletActivity.viewModel.repository
                    val request = DeleteCardRequest(it)
                    // toMap turns the request into the map the API call takes. A null call skips
                    // enqueue, and the response goes to a RepositoryCallback built with the
                    // repository and 8.
                    repository.retrofit.getApiV2().deleteCard(AppUtils.toMap(request))
                        ?.enqueue(RepositoryCallback(repository, 8))
                }
            }
            1 -> {
                val item = activity as BalanceItem
                // Clicks on inactive balance items are ignored, and a missing callback also makes
                // the click do nothing.
                if (item.isActive()) {
                    ((obj as ItemAdapter).onItemClick as ShowBalanceCallback?)?.invoke(item)
                }
            }
            // supportName is cast to a card callback and, when it is set, is called with the
            // clicked card.
            2 -> {
                ((activity as PaymentListAdapter).supportName as ((Card) -> Unit)?)?.invoke(obj as Card)
            }
            3 -> {
                val notificationsActivity = activity as NotificationsActivity
                // Loading is shown before the task chain starts. Success is delivered on the main
                // thread through a wrapped result mapper, and failure goes through the failure
                // listener. Both drive the same ActivityAction built from the activity and obj's
                // string.
                notificationsActivity.showLoading()
                val action = ActivityAction(6, notificationsActivity, obj as String)
                val service = TaskService.getInstance()
                val task = service.task.continueWithTask(service.executor, ServiceContinuation(service))
                task.addOnSuccessListener(MainThreadExecutor.MAIN_THREAD, ListenerWrapper(SuccessAdapter(0, action), 1))
                task.addOnFailureListener(FailureAdapter(0, action))
            }
            // The popup is closed before the confirmation dialog opens. Only the positive button
            // runs ProfileClickListener with 3.
            4 -> {
                (activity as PopupWindow).dismiss()
                val profileActivity = obj as ProfileActivity
                // trimIndent drops the blank first and last lines and the shared indentation. This
                // leaves the confirmation text and the description on two separate lines.
                val msg = ("\n                    " + profileActivity.getString(R.string.confirm_delete_account) +
                    " \n                    " + profileActivity.getString(R.string.delete_account_description) +
                    "\n                    ").trimIndent()
                val config = DialogConfig(profileActivity).apply {
                    style = 1
                    title = msg
                    setOkText(R.string.yes)
                    setCancelText(R.string.no)
                    positiveListener = ProfileClickListener(profileActivity, 3)
                }
                DialogHelper.show(config)
            }
            // Notification clicks forward obj to the adapter's callback, but only when one is set.
            5 -> {
                ((activity as ItemAdapter).onItemClick as NotificationsObserver?)?.invoke(obj as Notification)
            }
            // Reward clicks follow the same pattern as notifications, using the rewards callback.
            6 -> {
                ((activity as ItemAdapter).onItemClick as RewardsCallback?)?.invoke(obj as Reward)
            }
            // Opens the promo code dialog with activity's string as its codes. Dismissing the
            // dialog runs an ActionThunk built with the admin activity and 8.
            7 -> {
                val dialog = PromoCodeDialog()
                dialog.setCodes(activity as String)
                dialog.onCodeApplied = CodeSubmitHandler(7)
                dialog.onConfirm = Sequencer(3)
                val adminActivity = obj as AdminNotificationsActivity
                dialog.onDismissListener = { ActionThunk(adminActivity, 8)() }
                // The dialog is shown with an empty tag.
                dialog.show(adminActivity.supportFragmentManager, "")
            }
            // Passes the sensor to the adapter's callback, with a fixed second argument of 0.
            8 -> {
                ((activity as ItemAdapter).onItemClick as ((Sensor, Int) -> Any?)?)?.invoke(obj as Sensor, 0)
            }
            9 -> {
                ((activity as ItemAdapter).onItemClick as ((String) -> Any?)?)?.invoke(obj as String)
            }
            // The pressed button enters its loading state before anything else. The removal
            // request, which identifies the sensor by obj, is sent only when userId is not null.
            10 -> {
                val button = v as MaterialButton
                val fragment = activity as SensorMenuFragment
                fragment.showButtonLoading(button)
                fragment.userId?.let {
                    val repository = fragment.getViewModel().repository
                    val request = RemoveSensorRequest(it, obj as String)
                    repository.retrofit.getApiV2().removeSensor(AppUtils.toMap(request))
                        ?.enqueue(SensorCallback(repository, 5))
                }
            }
            11 -> {
                // obj must be a Context, because the fragment manager is looked up from it.
                val fragmentManager = (obj as Context).findFragmentManager()
                (activity as LocationFragment).show(fragmentManager, "locationFragment")
            }
            12 -> {
                (activity as PlaceSearchAdapter).owner?.invoke(obj as PlaceSuggestion)
            }
            13 -> {
                // A null nextDate becomes "", so only a non-empty date reaches obj's callback. For
                // example, null or "" calls nothing.
                val nextDate = (activity as TimeSlotsResponse).nextDate ?: ""
                if (nextDate.isNotEmpty()) {
                    (obj as (String) -> Unit).invoke(nextDate)
                }
            }
            14 -> {
                // Submits payment for this order, passing 0 and an empty string as the other two
                // arguments.
                val orderId = (obj as Order).orderId
                (activity as PaymentViewModel).paymentRepository.submitPayment(0, orderId, "")
            }
            else -> {
                // Fallback for every other id. It runs obj's listener with the same view, and only
                // after that returns does it signal the latch with 1.
                val latch = activity as LatchHolder
                (obj as ActionClickListener).onClick(v)
                latch.signal(1)
            }
        }
    }
}
