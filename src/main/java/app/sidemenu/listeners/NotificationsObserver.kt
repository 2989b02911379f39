/*
 * Observer callback for the notifications screen, where the constructor kind fixes which stream or
 * event an instance handles. For the three view-model streams it reads the value, writes null back
 * to the field, and returns early on null, so a cleared value is ignored. An error message swaps
 * the list for the error text, a notification list fills the RecyclerView and schedules a delayed
 * follow-up task, and an API status saves or clears stored user data. The remaining kind shows a
 * dialog for a tapped notification, with an extra promo-code block when one exists.
 */
package app.sidemenu.listeners

import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.SpannedString
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogConfig
import app.hilt.ViewClickListener
import app.tasks.ActionTask
import app.payment.ItemAdapter
import app.storage.UserStorage
import app.ui3.DialogHelper
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.app.Notification
import com.quanebex.core.model.app.Notifications
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.R
import com.quanebex.gasable.sidemenu.NotificationsActivity
import com.facebook.shimmer.ShimmerFrameLayout

// kind 0 observes messages, 1 notifications, 2 the API status; any other kind handles a notification click
class NotificationsObserver(val activity: NotificationsActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value, such as the one written back on the next line, returns at once.
                val result = value as Message? ?: return
                activity.viewModel.messages.value = null
                activity.showMessage(result)
                val binding = activity.binding

                val textField = binding.errorText as TextView
                // 0 is View.VISIBLE and 8 is View.GONE, so the error text takes the place of both
                // the list and the shimmer placeholder.
                textField.setVisibility(0)

                val recyclerView = binding.recyclerView as RecyclerView
                recyclerView.setVisibility(8)

                val shimmerLayout = binding.shimmer as ShimmerFrameLayout
                shimmerLayout.setVisibility(8)
            }
            1 -> {
                val result = value as Notifications? ?: return
                activity.hideLoading()
                activity.viewModel.notifications.value = null

                val list = result.notifications
                val binding = activity.binding

                val recyclerView = binding.recyclerView as RecyclerView
                val list2 = list

                // Each new list replaces the adapter; item taps go to the activity's
                // itemClickListener.
                recyclerView.setAdapter(
                    ItemAdapter(list2, activity.itemClickListener)
                )

                val runnable =
                    ActionTask(
                        2,
                        activity,
                        list
                    )
                // The ActionTask built with kind 2 runs on the main looper about 1000 ms after the
                // list is shown.
                Handler(activity.getMainLooper()).postDelayed(runnable, 1000L)
            }
            2 -> {
                // Any ApiStatus other than Success or Error still clears the field and hides
                // loading, and does nothing more.
                val result = value as ApiStatus<*>? ?: return
                activity.viewModel.status.value = null
                activity.hideLoading()
                when (result) {
                    is ApiStatus.Success<*> -> {
                        val userStorage = UserStorage.userStorage
                        // Success data must be a non-null String, or this cast throws.
                        val str = result.data as String
                        userStorage.saveData(str)
                        // With no transition dialog open, nothing more happens.
                        activity.transitionDialog?.onResult(null)
                    }
                    is ApiStatus.Error -> {
                        activity.showMessage(result.msg)
                        val userStorage = UserStorage.userStorage
                        // An error saves an empty string over any earlier data.
                        userStorage.saveData("")
                    }
                    else -> {}
                }
            }
            else -> {
                // This kind expects a non-null Notification; anything else throws here.
                val notification = value as Notification
                val title = notification.title
                val text = notification.text
                val promoCode = notification.promoCode
                val dialogConfig = DialogConfig(activity)
                dialogConfig.style = 1
                dialogConfig.title = title
                dialogConfig.message = SpannedString(text)
                dialogConfig.setOkText(R.string.dialog_ok)
                dialogConfig.cancelable = true
                dialogConfig.showCheckbox = false
                dialogConfig.dismissible = false
                // With a null or empty promo code the dialog has only the OK button.
                if (promoCode != null && promoCode.length != 0) {
                    val prefix = "<h3><font color='#008CE9'>"
                    val suffix = "</font></h3>"
                    // htmlEncode escapes markup, so a code like "A<B" becomes "A&lt;B" and shows
                    // as literal text inside the coloured heading.
                    val html = prefix + TextUtils.htmlEncode(promoCode) + suffix
                    // API 24 and above pass the legacy mode flag; older releases use the
                    // one-argument Html.fromHtml.
                    val linkText = if (Build.VERSION.SDK_INT >= 24) {
                        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(html)
                    }
                    dialogConfig.subMessage = linkText
                    // The cancel button is relabelled for the promo code and its listener,
                    // ViewClickListener kind 3, receives the code.
                    dialogConfig.setCancelText(R.string.use_promo_code)
                    dialogConfig.negativeListener =
                        ViewClickListener(3, activity, promoCode)
                }
                DialogHelper.show(dialogConfig)
            }
        }
    }
}
