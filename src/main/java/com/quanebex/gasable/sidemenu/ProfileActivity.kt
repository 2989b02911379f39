/*
 * Shows and edits the signed-in user's profile. onCreate fills the form from the stored user
 * details and copies name and email edits into the view model's live values. Either save button
 * sends updateUserDetails. To choose a preferred driver, the view model is asked for the area's
 * drivers; the list comes back through the drivers observer and opens a searchable picker. The
 * pick goes through showPreferredDriver, which keeps preferredDriverId and the driver chip in
 * step. Server results come back as observed values that either refill the form or show alerts.
 */
package com.quanebex.gasable.sidemenu

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.databinding.ProfileBinding
import androidx.core.widget.doAfterTextChanged
import app.dialog.SearchListDialog
import app.sidemenu.listeners.ProfileClickListener
import app.ui.callbacks.ScreenCallback
import app.sidemenu.listeners.ProfileViewModel
import com.quanebex.core.model.orders.AreaDriver
import com.quanebex.core.model.user.UserDetails
import com.quanebex.core.model.util.Item
import com.quanebex.gasable.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    lateinit var binding: ProfileBinding
    val viewModel: ProfileViewModel by viewModels<ProfileViewModel>()
    /**
     * Set from the REQUEST_EMAIL_UPDATE extra. While true, an update success is shown without an
     * alert if the email field equals the stored email, and the flag is then cleared.
     */
    private var emailUpdateRequested: Boolean = false
    /**
     * An empty value means no preferred driver. The picker marks the item whose id matches this
     * value as selected.
     */
    var preferredDriverId: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = ProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.emailUpdateRequested = if (intent.hasExtra("REQUEST_EMAIL_UPDATE")) {
            intent.getBooleanExtra("REQUEST_EMAIL_UPDATE", false)
        } else {
            false
        }

        // A driver_id extra focuses the driver field. The keyboard is forced visible only if the
        // focus request succeeded.
        if (intent.hasExtra("driver_id")) {
            val requestFocus = binding.driverET.requestFocus()
            if (requestFocus) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }

        setupToolbar(binding.toolbar)
        binding.toolbar.setTitle(R.string.myProfile_title)

        val userDetails: UserDetails? = this.getUserDetails()
        userDetails?.let { populateDetails(it) }
        binding.backBtn.setOnClickListener {onBackPressed() }
        binding.driverET.apply {
            alpha = 1f
            visibility = View.VISIBLE
            // The preferred driver can't be changed while orders are active
            if (this@ProfileActivity.getUserDetails()?.activeOrders?.isEmpty() == false) {
                isEnabled = false
                alpha = .5f
            } else {
                setOnClickListener {
                    // With no network, no request is made and showNetworkError receives false.
                    if (isNetworkAvailable) viewModel.getAreaDrivers() else showNetworkError(isNetworkAvailable)
                }
            }
        }
        binding.pwdTv.visibility = View.GONE
        binding.editPasswordLayout.visibility = View.VISIBLE
        binding.firstNameTILET.doAfterTextChanged { viewModel.firstName.value = it.toString() }
        binding.lastNameTILET.doAfterTextChanged { viewModel.lastName.value = it.toString() }
        binding.emailTILET.doAfterTextChanged { viewModel.email.value = it.toString() }
        binding.moreButton.setOnClickListener(ProfileClickListener(this, 5))
        binding.logoutButton.setOnClickListener(ProfileClickListener(this, 6))
        // Both save buttons send the same update. An empty preferredDriverId is sent as a single
        // space rather than an empty string.
        binding.publishBtn.setOnClickListener {
            viewModel.updateUserDetails(
                binding.driverET.text,
                if (this.preferredDriverId.isEmpty()) " " else this.preferredDriverId
            )
        }
        binding.profileHeader.savePasswordBtn.setOnClickListener {
            viewModel.updateUserDetails(
                binding.driverET.text,
                if (this.preferredDriverId.isEmpty()) " " else this.preferredDriverId
            )
        }

        viewModel.drivers.observe(this) { showDriverPicker(it) }
        // For example, with the flag set and the field still matching the stored email, the first
        // success is silent. Later successes alert as normal.
        viewModel.updateSuccess.observe(this) { message ->
            if (emailUpdateRequested && binding.emailTILET.text.toString() == this.getUserDetails()?.getEmail()) {
                emailUpdateRequested = false
            } else {
                showAlert(message)
            }
        }
        viewModel.updateFailValidation.observe(this) { showAlert(it) }
        viewModel.passwordValidation.observe(this) {
            // Null or empty validation text clears the field's error.
            binding.passwordTILET.error = if (it.isNullOrEmpty()) null else it
        }
        viewModel.confirmPasswordValidation.observe(this) {
            binding.confirmPasswordTILET.error = if (it.isNullOrEmpty()) null else it
        }
        // Each emitted details object refills the whole form, including the driver chip.
        viewModel.updatedDetails.observe(this) { populateDetails(it) }
        // Logging out or deleting the account ends the session once the server answers.
        viewModel.userDetailsViewModel.sensorUpdated.observe(this) { ScreenCallback(this, 3).invoke(it) }
        logEvent("profile_open")
    }

    private fun populateDetails(details: UserDetails) {
        binding.profileHeader.firstNameET.setText(details.getFirstName())
        binding.firstNameTILET.setText(details.getFirstName())
        binding.lastNameTILET.setText(details.getLastName())
        binding.emailTILET.setText(details.getEmail())
        binding.contactTILET.setText(details.contactNumber)
        binding.vatTILET.setText(details.vatId)
        // The VAT field is locked only for business accounts whose isCorporateAdmin is exactly
        // false; a null value leaves it editable. This method never re-enables the field once it
        // is locked.
        if (details.isBusinessAccount() && details.isCorporateAdmin == false) {
            binding.vatTILET.isEnabled = false
            val lockIconDrawable = ContextCompat.getDrawable(this, R.drawable.ic_lockicon)
            if (lockIconDrawable != null) {
                binding.vatTILET.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    lockIconDrawable, null)
            }
        }
        showPreferredDriver(details.preferredDriverId, details.preferredDriverName)
    }

    /**
     * A null or empty id clears preferredDriverId, sets the title to 16sp and hides the chip.
     * Otherwise the id is stored, the title shrinks to 12sp and the chip reads "name (id)"; for
     * example, name X and id 42 give "X (42)".
     */
    fun showPreferredDriver(id: String?, name: String?) {
        if (id == null || id.isEmpty()) {
            this.preferredDriverId = ""
            binding.driverTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            binding.driverChip.visibility = View.GONE
            return
        }
        this.preferredDriverId = id
        binding.driverTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        binding.driverChip.visibility = View.VISIBLE
        binding.driverChip.text = "$name ($id)"

        // The close icon is wired only when the user has no active orders, and a null list counts
        // as none. Removing the driver this way is local until a save button sends it.
        if (this.getUserDetails()?.activeOrders.isNullOrEmpty()) binding.driverChip.setOnCloseIconClickListener {
            this.preferredDriverId = ""
            binding.driverTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            binding.driverChip.visibility = View.GONE
        }

    }

    /**
     * Each area driver is turned into an Item labelled "name (id)" and shown in a
     * SearchListDialog. The chosen Item is mapped back to its driver by id.
     */
    fun showDriverPicker(drivers: List<AreaDriver>) {
        val list: ArrayList<Any> = ArrayList(drivers.map {
            Item(
                id = it.driverId,
                label = "${it.driverName} (${it.driverId})",
                selected = it.driverId == preferredDriverId
            )
        })
            SearchListDialog(this,
            list,
            getString(R.string.profile_driver_pick),
            true,
            true,
            getString(R.string.profile_driver_search),
            true,
            true,
            true,
            2
        ) { selected ->
                val item = selected as Item
                // If no driver has the chosen id, both arguments are null, which clears the
                // preferred driver.
                val driver = drivers.firstOrNull { it.driverId == item.id }
                showPreferredDriver(driver?.driverId, driver?.driverName)
        }.show()
    }
}
