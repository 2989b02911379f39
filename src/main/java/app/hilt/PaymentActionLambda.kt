/*
 * Dispatches one two-argument callback by kind, each kind casting target to a different receiver.
 * The kinds reload payment methods or cards, check a flow emission's coroutine context, handle
 * payment activity results, mark a screen resumed, run a plain function, act on sensor list
 * clicks, or reload user details. Arguments and target are cast without checks, so a caller must
 * pair kind, target and argument types exactly, or a ClassCastException is thrown. Most kinds
 * return Unit; kind 2 returns an Int count.
 */
package app.hilt

import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.checkout.PaymentStatusCallback
import app.devices.DeviceDetailsArgs
import app.flowguard.CheckedCollector
import app.flowscope.ScopedCoroutine
import app.home.StoreViewModel
import app.jobs.JobSupportBase
import app.jobs.ParentHandle
import app.result.ActivityResultHolder
import app.screens.ScreenState
import app.state.MutableValue
import com.quanebex.core.model.devices.Sensor
import com.quanebex.core.model.payment.BalanceAfterRefillRequest
import com.quanebex.gasable.R
import com.quanebex.gasable.devices.fragments.DeviceListFragment
import com.quanebex.gasable.payment.WalletActivity
import com.quanebex.gasable.payment.balance.AddBalanceActivity
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

class PaymentActionLambda(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as PaymentMethodFragment
            fragment.loadPaymentMethods()
            Unit
        }
        1 -> {
            val activity = target as WalletActivity
            activity.showLoading()
            activity.viewModel.loadCards(false)
            Unit
        }
        // Fold step over the emitting context: count is the running total, and each element is
        // compared with the same key in the collector's context.
        2 -> {
            val count = first as Int
            val element = second as CoroutineContext.Element
            val key = element.key
            val collectElement = (target as CheckedCollector).collectContext.get(key)
            if (key === Job) {
                val collectJob = collectElement as Job?
                var emissionParent: Job? = null
                var current: Job? = element as Job
                // Scoped coroutines are transparent, so climb to their parent job
                while (current != null) {
                    if (current === collectJob || current !is ScopedCoroutine) {
                        emissionParent = current
                        break
                    }
                    val handle = JobSupportBase.parentHandleUpdater.get(current) as ParentHandle?
                    current = handle?.parent
                }
                // Throws when the first non-scoped ancestor is not the collecting Job, for example
                // when emit is called from a child coroutine launched inside the flow.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + emissionParent + ", expected child of " + collectJob
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString())
                }
                // The Job counts only when the collecting context has one; with none, the check
                // passes only if every ancestor was a scoped coroutine, so the climb ended at
                // null.
                if (collectJob != null) count + 1 else count
            } else {
                // A mismatching element resets the total to Int.MIN_VALUE, and later increments
                // are too few to bring it back up to a valid count.
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
        3 -> {
            val result = first as ActivityResultHolder?
            val data = result?.data
            val paymentStatus = data?.getStringExtra("paymentStatus")
            // Nothing happens when the result, its intent, the paymentStatus extra or the
            // activity's orderId is missing.
            if (paymentStatus != null) {
                val activity = target as AddBalanceActivity
                if (activity.orderId != null) {
                    val request = BalanceAfterRefillRequest().apply {
                        paymentType = "2"
                        orderId = activity.orderId
                        success = paymentStatus
                        paymentKey = activity.paymentKey
                        balanceId = activity.selectedBalanceItem.id
                    }
                    activity.showLoading()
                    activity.viewModel.refillBalance(request)
                }
            }
            Unit
        }
        4 -> {
            val event = second as Lifecycle.Event
            // Only ON_RESUME sets resumed to true; no event here resets it to false.
            if (event == Lifecycle.Event.ON_RESUME) {
                ((target as ScreenState).resumed as MutableValue).value = true
            }
            Unit
        }
        5 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        6 -> {
            val sensor = first as Sensor
            val action = second as Int
            val fragment = target as DeviceListFragment
            // Action 0 opens the sensor's details, action 1 asks to remove it, and any other value
            // is ignored.
            if (action != 0) {
                if (action == 1) {
                    fragment.showRemoveSensorDialog(sensor.id)
                }
            } else {
                // The selected sensor is stored in the view model before navigating, so the
                // details screen can read it.
                fragment.getViewModel().selectedProductId.value = sensor
                val title = fragment.getString(R.string.sensor_info)
                val directions = DeviceDetailsArgs(title, true)
                fragment.findNavController().navigate(directions)
            }
            Unit
        }
        7 -> {
            val viewModel = target as StoreViewModel
            viewModel.userRepository.loadUserDetails()
            Unit
        }
        else -> {
            val result = first as ActivityResultHolder?
            Objects.toString(result?.data)
            if (result != null) {
                val data = result.data
                if (data != null) {
                    // A missing extra becomes an empty string, so the callback still runs whenever
                    // the result carries an intent.
                    val paymentStatus = data.getStringExtra("paymentStatus") ?: ""
                    (target as PaymentStatusCallback).invoke(paymentStatus)
                }
            }
            Unit
        }
    }
}
