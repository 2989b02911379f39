/*
 * Shows a driver-call prompt that the user cannot dismiss, plays the default ringtone, counts
 * down, and sends the user's answer to the server through PaymentViewModel. onCreateView binds the
 * layout's required children. onViewCreated creates the MediaPlayer and hands ActionThunk(this,
 * 27) to runWhenReady. startCountdown loops the ringtone while a CountDownTimer updates the clock
 * text and the circular progress bar. DriverCallClickListener calls sendCallRequest, and the
 * statuses it receives drive a loading state on the tapped button, then either a close on success
 * or a toast on error. closeRequest and onDestroy stop the sound and the timer and clear the
 * shared isRequestShowing flag.
 */
package app.order.request

import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import app.binding.DriverRequestBinding
import app.ui.binding.SectionHeaderBinding
import app.hilt.ActionThunk
import app.payment2.PaymentViewModel
import app.base.ActivityProvider
import app.user.UserStorage
import app.view.ViewLookup
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.DriverCall
import com.quanebex.core.model.orders.UserCallRequest
import com.quanebex.gasable.R
import com.google.android.material.button.MaterialButton
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class DriverRequestFragment : ActivityProvider() {
    lateinit var binding: DriverRequestBinding
    /**
     * Created in onViewCreated. MediaPlayer.create returns null when creation fails, so every use
     * goes through a safe call.
     */
    var player: MediaPlayer? = null
    /**
     * Read only in onFinish: when the countdown runs out, the prompt closes itself only if this is
     * non-null.
     */
    var driverCall: DriverCall? = null
    /**
     * Null whenever no timer is running. Every path that cancels the timer also clears this field.
     */
    private var countdown: CountDownTimer? = null
    private var isSending: Boolean = false
    companion object {
        /**
         * Shared by all instances. Nothing in this class sets it to true; closeRequest and
         * onDestroy only reset it to false.
         */
        var isRequestShowing: Boolean = false
    }
    /**
     * Scoped to the host activity, so the call request goes through the activity's
     * PaymentViewModel.
     */
    private val viewModel: PaymentViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps cannot dismiss the prompt, so it closes only through
        // closeRequest or when the fragment is destroyed.
        this.isCancelable = false
        val view = inflater.inflate(R.layout.fragment_driver_request, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.button_accept
        val buttonAccept = ViewLookup.findChildViewById(view, R.id.button_accept) as MaterialButton?
        if (buttonAccept != null) {
            missingId = R.id.button_reject
            val buttonReject = ViewLookup.findChildViewById(view, R.id.button_reject) as MaterialButton?
            if (buttonReject != null) {
                missingId = R.id.counter
                val counter = ViewLookup.findChildViewById(view, R.id.counter) as CircularProgressBar?
                if (counter != null) {
                    missingId = R.id.driver_contact
                    val driverContact = ViewLookup.findChildViewById(view, R.id.driver_contact) as TextView?
                    if (driverContact != null) {
                        missingId = R.id.driver_message
                        val driverMessage = ViewLookup.findChildViewById(view, R.id.driver_message) as AppCompatTextView?
                        if (driverMessage != null) {
                            missingId = R.id.driver_sub_message
                            val driverSubMessage = ViewLookup.findChildViewById(view, R.id.driver_sub_message) as TextView?
                            if (driverSubMessage != null) {
                                missingId = R.id.section_header
                                val sectionHeaderView = ViewLookup.findChildViewById(view, R.id.section_header)
                                if (sectionHeaderView != null) {
                                    val sectionHeader = SectionHeaderBinding.bind(sectionHeaderView)
                                    missingId = R.id.txtCounter
                                    val txtCounter = ViewLookup.findChildViewById(view, R.id.txtCounter) as AppCompatTextView?
                                    if (txtCounter != null) {
                                        // The layout root must be a LinearLayout; otherwise this
                                        // cast throws.
                                        val root = view as LinearLayout
                                        binding = DriverRequestBinding(
                                            root,
                                            buttonAccept,
                                            buttonReject,
                                            counter,
                                            driverContact,
                                            driverMessage,
                                            driverSubMessage,
                                            sectionHeader,
                                            txtCounter
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Inflation fails at once, with a message naming the first child found missing, for
        // example the txtCounter id when only that view is absent.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Unlike closeRequest, this also releases the player, so it stops ringing and frees its
     * resources when the fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
        player = null
        countdown?.cancel()
        countdown = null
        isRequestShowing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.sectionHeader.actionView.visibility = View.INVISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, grants this app's own package read and write access to the
            // default ringtone URI before the player opens it.
            activity?.grantUriPermission(
                requireContext().packageName,
                Settings.System.DEFAULT_RINGTONE_URI,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        val notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        player = MediaPlayer.create(requireContext(), notificationUri)
        runWhenReady(ActionThunk(this, 27))
    }

    /**
     * Dismisses only while the fragment is added or visible, then stops the ringtone and the
     * timer. The player is stopped here but released only in onDestroy.
     */
    fun closeRequest() {
        if (isAdded || isVisible) {
            dismiss()
        }
        player?.stop()
        countdown?.cancel()
        countdown = null
        isRequestShowing = false
    }

    fun sendCallRequest(view: View, call: DriverCall, eventKey: Int) {
        // Taps are ignored while a request is in flight. A Success or an Error resets this flag.
        if (isSending) return
        isSending = true
        // Falls back to an empty user id when no user is stored. The event key comes from the
        // caller; DriverCallClickListener passes 4, 7 or 8. The 2 is a fixed argument.
        val request = UserCallRequest(
            UserStorage.userStorage.currentUser()?.userId ?: "",
            call.driverId,
            eventKey,
            2,
            call.orderId,
            call.requestId
        )
        lifecycleScope.launch {
            // The request is sent once. Each status is handled once the prompt is started, so
            // none closes it while the app is in the background.
            viewModel.addUserCallDetails(request).collect {status->
                withStarted {
                    when(status){
                        is ApiStatus.Loading-> {
                            // The view passed in must be a MaterialButton, because the loading
                            // state is shown on the tapped button; otherwise this cast throws.
                            val button = view as MaterialButton
                            baseActivity()?.bindLoadingToButton(button)
                        }
                        else->{
                            // Any status other than Loading clears the loading state before the
                            // outcome is handled.
                            dismissLoading()
                        }
                    }
                    when(status){
                        is ApiStatus.Success<*>-> {
                            isSending = false
                            // A successful send closes the whole prompt, ringtone and timer
                            // included.
                            closeRequest()
                        }
                        is ApiStatus.Error-> {
                            isSending = false
                            // On an error the prompt stays open and isSending is reset, so the
                            // user can tap again.
                            Toast.makeText(context,status.msg.msg, Toast.LENGTH_LONG).show()
                        }
                        else->{

                        }
                    }
                }
            }
        }
    }

    /**
     * time is the number of seconds left and maxTime the full span, and the bar shows elapsed
     * seconds. For example, with maxTime 30 and time 20, the first tick sets progress to about 10,
     * and the bar rises toward 30.
     */
    fun startCountdown(maxTime: Int, time: Long) {
        binding.txtCounter.visibility = View.VISIBLE
        player?.apply {
            this.isLooping = true
            setVolume(100.0f, 100.0f)
            start()
        }
        // Ticks once a second for time seconds.
        countdown = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(time), 1000
        ) {
            override fun onFinish() {
                player?.stop()
                countdown?.cancel()
                countdown = null
                // Without a driverCall the prompt stays up, but the clock and both buttons are
                // hidden, so it can no longer be answered.
                if (driverCall != null) {
                    closeRequest()
                }
                binding.txtCounter.visibility = View.INVISIBLE
                binding.buttonAccept.visibility = View.INVISIBLE
                binding.buttonReject.visibility = View.INVISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Example: 125400 ms left gives 125 seconds, 2 minutes and 5 seconds, shown as
                // 02:05.
                val seconds: Long = millisUntilFinished / 1000
                val minutes: Int = seconds.toInt() / 60
                val sec: Int = seconds.toInt() % 60
                // Locale.US is passed as an extra format argument, so digits follow the default locale
                binding.txtCounter.text = String.format("%02d", minutes, Locale.US) +
                    ":" +
                    String.format("%02d", sec, Locale.US)
                binding.counter.progress = (maxTime - seconds).toFloat()
            }
        }
        countdown?.start()
    }
}
