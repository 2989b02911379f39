/*
 * Shows a PIN entry screen for the phone number passed in the fragment arguments, runs a countdown
 * while the user types, and sends the four-digit code. New users send it through
 * RequestPinCoroutine and existing users through SubmitPinCoroutine. onViewCreated reads the
 * arguments, starts the timer, clears the stored session, and wires the click listeners and the
 * LiveData observers on the shared viewModel. finishVerification copies the location and country
 * held in LoginFragment's static fields into UserStorage and then resets those fields, so
 * LoginFragment must have set them first. The fragment owns a single countdown timer and cancels
 * it when its view is destroyed.
 */
package com.quanebex.gasable.user.fragments

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.AccountInfoBaseFragment
import app.account.RequestPinCoroutine
import app.account.SubmitPinCoroutine
import app.account.VerificationClickListener
import app.account.VerificationCountDownTimer
import app.account.VerificationObserver
import app.api.AppConfig
import app.checkout2.AnalyticsTracker
import app.hilt.ObserverAdapter
import app.login.ContactVerifyRunner
import app.reminder.ReminderHelper
import app.storage.UserStorage
import app.ui.binding2.VerificationBinding
import app.ui.callbacks.ScreenCallback
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.R
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class VerificationFragment : AccountInfoBaseFragment() {

    /**
     * Stays 0 when the "timeout_minutes" argument is absent, so the countdown then runs for only
     * the extra 1000 ms.
     */
    var timeoutMinutes = 0
    /**
     * True only while the pin text is exactly 4 characters long; submitCode refuses to send
     * otherwise.
     */
    var otpEnabled: Boolean = false
    /**
     * Chooses both the coroutine used in submitCode and the destination used in
     * finishVerification.
     */
    var newUser = false
    lateinit var binding: VerificationBinding
    /**
     * The leading zero is stripped only after countText has shown the number, so the label keeps
     * it while the coroutines get the stripped form.
     */
    var phoneNumber = ""
    private var countdownTimer: VerificationCountDownTimer? = null

    /**
     * The three observers are built when the fragment is constructed and differ only by their
     * index; onViewCreated attaches them to loginFlag, userState and userError.
     */
    val timeoutObserver = VerificationObserver(this, 0)

    val verificationObserver = VerificationObserver(this, 1)

    val userTypeObserver = VerificationObserver(this, 2)

    fun finishVerification() {

        // The application context is used here so the alarm setup is not bound to this fragment's
        // activity.
        val context = requireContext().applicationContext
        with(ReminderHelper) { context.setHourlyAlarm(true) }
        with(ReminderHelper) { context.setDailyAlarm(true) }
        with(ReminderHelper) { context.setTwoDayAlarm(true) }

        val vm = viewModel
        val storage = UserStorage.userStorage
        // Falls back to an empty token when storage holds none.
        val token = storage.token() ?: ""
        val deviceId = UserStorage.userStorage.deviceId()
        // This runs in the ViewModel's scope, so it is not cancelled when the fragment's view goes
        // away during the navigation below.
        vm.viewModelScope.launch(block = ContactVerifyRunner(vm, token, deviceId))

        val myStorage = UserStorage.userStorage
        // save user location back to user preference
        myStorage.detectLocation = LoginFragment.userLocation
        myStorage.save(myStorage.detectLocation, "SAVED_DETECT_LOCATION")

        val countryStorage = UserStorage.userStorage
        countryStorage.currentCountry = LoginFragment.selectedCountry
        countryStorage.save(countryStorage.currentCountry, "CURRENT_COUNTRY_DATA2")


        // These resets must follow the two copies above, or null would be saved instead of the
        // chosen location and country.
        LoginFragment.userLocation = null
        LoginFragment.selectedCountry = null
        LoginFragment.orderCountryId = ""
        LoginFragment.orderAreaId = -1
        LoginFragment.phoneNumber = ""

        if (newUser) {
            findNavController().navigate(
                VerificationFragmentDirections.actionVerificationFragmentToAccountFragment()
            )
        } else {
            openHome()
        }
    }

    /**
     * Does nothing when there is no current user; userType 1 shows progress and reloads the user
     * details, and any other type only hides progress.
     */
    fun routeUser() {
        val user = currentUser ?: return
        if (user.userType == 1) {
            showProgress()

            viewModel.userRepository.loadUserDetails()

        } else {
            hideProgress()

        }
    }

    fun startCountdown(minutes: Int) {
        binding.countLabel.visibility = View.VISIBLE
        binding.phoneText.visibility = View.VISIBLE
        binding.helpChip.visibility = View.GONE
        binding.phoneLabel.visibility = View.GONE
        // one extra second so the last tick is still shown
        val millisInFuture = TimeUnit.MINUTES.toMillis(minutes.toLong()) + 1_000
        // Cancelling first keeps a second timer from updating the labels alongside an earlier one.
        countdownTimer?.cancel()
        val timer = VerificationCountDownTimer(this, millisInFuture)
        countdownTimer = timer
        timer.start()
    }


    fun submitCode() {
        // When the pin is incomplete, only a message is shown and nothing is sent.
        if (!otpEnabled) {
            showMessage(Message(getString(R.string.verification_otp), 0))
        } else {
            if (newUser) {
                val pin = binding.pinField.text.toString()
                lifecycleScope.launch { RequestPinCoroutine(this@VerificationFragment, phoneNumber, pin)() }
            } else {
                val nextButton = binding.verificationNext
                // Only the existing-user path shows button progress; the new-user path passes the
                // typed pin and phone number directly.
                showButtonProgress(nextButton)
                lifecycleScope.launch { SubmitPinCoroutine(this@VerificationFragment)() }
            }
        }
        // The analytics event is tracked whether or not a code was actually sent.
        val type = if (newUser) "registration" else "login"
        AnalyticsTracker.instance!!.trackEvent("verification", "type", type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = VerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops ticks from reaching the binding once the view is gone.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // When the host activity is finishing, this clears every ViewModel it holds, not only
        // this fragment's, and runs before super.onDestroy().
        hostActivity?.apply {
            if (isFinishing) viewModelStore.clear()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Keys that are absent leave the field defaults of 0, "" and false.
        arguments?.apply {
            if (containsKey("timeout_minutes"))
                timeoutMinutes = getInt("timeout_minutes", 3)
            if (containsKey("phone_number"))
                phoneNumber = getString("phone_number", "")
            if (containsKey("new_user"))
                newUser = getBoolean("new_user")
        }
        // The countdown starts before the empty-number check below, so it also starts when the
        // screen is about to pop.
        startCountdown(timeoutMinutes)

        hideProgress()

        // Without a phone number the screen pops itself, but the setup below still runs on the
        // current view.
        if (phoneNumber.isEmpty()){
            findNavController().popBackStack()
        }
        else{
            UserStorage.userStorage.clearSession("")
            AppConfig.setConfig(
                accessToken = "",
                appUserId = currentUser?.userId
            )

            currentUser?.apply {
                // routeUser is only reached when the user's verificationStatus is 2.
                if (verificationStatus == 2) {
                    routeUser()
                }
            }
        }


        val toolbarLayout = binding.toolbarHeader
        (toolbarLayout.toolbar as MaterialToolbar).title = getString(R.string.Verification_title)
        hostActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.countText.text = "+$phoneNumber"

        binding.helpChip.visibility = View.GONE

        hostActivity?.apply {
            binding.pinField.apply {
                requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }

        }

        // For example, "123" leaves the button disabled and "1234" enables it and sets otpEnabled.
        binding.pinField.setOnTextCompleteListener {
            // enable the button only once the pin is complete
            otpEnabled = it.length == 4
            binding.verificationNext.isEnabled = it.length == 4
        }

        // For example, "0501234567" becomes "501234567" before submitCode reads it.
        if (phoneNumber.startsWith("0"))
            phoneNumber = phoneNumber.substring(1)
        // Each view gets the same listener class, and the index selects which action runs.
        binding.verificationNext.setOnClickListener(VerificationClickListener(this, 0))
        binding.phoneLabel.visibility = View.GONE
        binding.phoneLabel.setOnClickListener(VerificationClickListener(this, 1))
        binding.resendButton.setOnClickListener(VerificationClickListener(this, 2))

        binding.helpChip.setOnClickListener(VerificationClickListener(this, 3))

        binding.phoneLabel.run {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // These observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.message.observe(
            viewLifecycleOwner,
            ObserverAdapter(ScreenCallback(this, 6)),
        )
        viewModel.userState.observe(viewLifecycleOwner, verificationObserver)

        viewModel.userError.observe(viewLifecycleOwner, userTypeObserver)
        viewModel.loginFlag.observe(viewLifecycleOwner, timeoutObserver)
    }


}
