/*
 * Acts as a one-argument callback for the balance screen: caseValue 0 shows Message events, 1
 * renders a Balance, and any other value opens AddBalanceActivity for a tapped item. Case 1 gives
 * the list adapter a new instance with case 2, so item taps come back into the last branch here.
 */
package app.balance.callbacks

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.ItemAdapter
import com.quanebex.core.model.payment.Balance
import com.quanebex.core.model.payment.BalanceItem
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.payment.balance.AddBalanceActivity
import com.quanebex.gasable.payment.balance.ShowBalanceActivity
import java.util.Locale

class ShowBalanceCallback(private val activity: ShowBalanceActivity, private val caseValue: Int) : Function1<Any?, Any> {
    override operator fun invoke(valueAny: Any?): Any {
        val caseValue = caseValue
        val valueAny = valueAny
        val activity = activity
        when (caseValue) {
            0 -> {
                val result = valueAny as Message?
                result?.let {
                    activity.hideLoading()
                    activity.viewModel.events.value = null
                    activity.showMessage(it)
                }
            }
            1 -> {
                val result = valueAny as Balance?
                result?.let {
                    activity.hideLoading()
                    val balanceItems = result.balanceItems
                    // Locale.US keeps a dot as the decimal separator whatever the device locale,
                    // so a balance of 12.5 shows as "12.50".
                    val formattedBalance = String.format(Locale.US, "%.2f", result.userBalance)
                    (activity.binding.balanceText as TextView).text = formattedBalance
                    val adapter = ItemAdapter(balanceItems, ShowBalanceCallback(activity, 2))
                    (activity.binding.recyclerView as RecyclerView).adapter = adapter
                }
            }
            else -> {
                val result = valueAny as BalanceItem?
                val intent = Intent(activity, AddBalanceActivity::class.java)
                intent.putExtra("balance_item", result)
                // On return, BalanceEventHandler case 0 passes this same intent back as the result
                // and reloads the balance, but only for RESULT_OK.
                activity.launchForResult(intent, BalanceEventHandler(0, activity, intent))
            }
        }
        return Unit
    }
}
