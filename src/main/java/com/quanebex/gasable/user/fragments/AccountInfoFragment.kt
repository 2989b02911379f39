/*
 * Shows the account-information form to a user who has a stored contact number, with a "not now"
 * skip link in place of the back arrow. Without a context or a number, it pops the back stack. If
 * there is nothing to pop, it opens the home activity. After setup it observes loading status,
 * messages and user state from getViewModel(). Each observed value and each button click goes to
 * AccountInfoCallback or AccountInfoClickListener along with an integer code.
 */
package com.quanebex.gasable.user.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.AccountInfoBaseFragment
import app.account.AccountInfoCallback
import app.account.AccountInfoClickListener
import app.account.BackPressCallback
import com.quanebex.gasable.R
import app.ui.binding2.AccountFormBinding as UserInfoBinding
import storage.UserStorage

class AccountInfoFragment : AccountInfoBaseFragment() {
    lateinit var binding: UserInfoBinding
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneNumber: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.headerBinding.title = getString(R.string.account_information_title)
        binding.userTypeGroup.visibility = View.VISIBLE

        // A missing user or a null number both become "", which the check below treats as having
        // no number.
        phoneNumber = UserStorage.userStorage.getUserDetails()?.contactNumber.orEmpty()

        if (context == null || phoneNumber.isEmpty()) {
            // Leave the screen when there is nothing to go back to
            if (findNavController().popBackStack().not()) {
                baseActivity()?.navigateTo("com.quanebex.gasable.home.HomeActivity", true)
                return
            }
        }

        phoneNumber = UserStorage.userStorage.getUserDetails()?.contactNumber.orEmpty()

        // The number is read again. If it is still empty, home is opened, but execution continues
        // and the observers are still registered.
        if (context == null || phoneNumber.isEmpty()) {
            baseActivity()?.navigateTo("com.quanebex.gasable.home.HomeActivity", true)
        } else {
            // The back arrow is hidden, so the skip link and the next button are the ways forward.
            binding.headerBinding.navigateBack.visibility = View.GONE
            binding.headerBinding.skipTxt.visibility = View.VISIBLE
            binding.headerBinding.skipTxt.text = getString(R.string.not_now)
            binding.headerBinding.skipTxt.setOnClickListener { onSkipButtonClicked() }
            binding.nextButton.setOnClickListener { onNextButtonClicked() }
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // do not leak across view recreations.
        getViewModel()
            .loginStatus
            .observe(viewLifecycleOwner, ::onLoading)

        getViewModel()
            .message
            .observe(viewLifecycleOwner, ::onPopUp)

        getViewModel()
            .userState
            .observe(viewLifecycleOwner, ::onNext)

        // Registering with viewLifecycleOwner removes this callback automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true))
    }

    /**
     * Skip and next both delegate to AccountInfoClickListener, told apart only by the codes 0 and
     * 1.
     */
    private fun onSkipButtonClicked() = AccountInfoClickListener(this, 0).onClick(binding.headerBinding.skipTxt)

    private fun onNextButtonClicked() = AccountInfoClickListener(this, 1).onClick(binding.nextButton)

    /**
     * Each emission creates a fresh AccountInfoCallback. Codes 2, 0 and 1 distinguish loading,
     * message and user-state values.
     */
    private fun onLoading(status: Any?) = AccountInfoCallback(this, 2).invoke(status)

    private fun onPopUp(message: Any?) = AccountInfoCallback(this, 0).invoke(message)

    private fun onNext(details: Any?) = AccountInfoCallback(this, 1).invoke(details)
}
