/*
 * Shared click listener where the action code picks a branch and target is cast to the type that
 * branch expects. A mismatched pair of code and target throws ClassCastException only when the
 * click happens. Branches dismiss dialogs, start activities, invoke stored callbacks, navigate, or
 * toggle text-field state. Any code outside 0 to 21 falls through to a helper that receives the
 * target as a Context together with the clicked view.
 */
package app.order.callbacks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.hilt.ActionThunk
import app.hilt.PaymentFragmentFunction0
import app.order.request.OrderTrackingFragment
import app.order.ui.InvoiceLambda
import app.dialog.LocationSearchDialog
import app.payment.PaymentListAdapter
import app.work.ActivityBinding
import com.quanebex.gasable.R
import com.quanebex.gasable.devices.fragments.DeviceBlinkingFragment
import com.quanebex.gasable.devices.fragments.DeviceSelectFragment
import com.quanebex.gasable.devices.fragments.NetworkSelectFragment
import com.quanebex.gasable.payment.WalletActivity
import com.quanebex.gasable.sidemenu.ProfileActivity
import com.quanebex.gasable.splash.GetDriverAppActivity
import com.quanebex.gasable.splash.MaintenanceActivity
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.material.datepicker.m_2
import com.google.android.material.textfield.d_2
import com.google.android.material.textfield.j_2
import com.google.android.material.textfield.w_2
import com.lannotix.fortpaymentsdk.presentation.credit.CreditCardPaymentActivity
import com.lannotix.fortpaymentsdk.utils.CommonServiceUtil
import resources.StringResources

/**
 * Every branch casts target to a non-null type, so a null target throws on click whatever the
 * action code.
 */
class ActionClickListener (val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> with(target as RecurringOrderMenuDialog) {
                dismiss()
            }
            1 -> with(target as FragmentActivity) {
                val mActivity = this
                // Cases 1 and 4 both open the profile screen with REQUEST_EMAIL_UPDATE set to
                // true. They differ only in casting to FragmentActivity or to Activity.
                ProfileActivity::class.java.apply { val intent = Intent(mActivity, this)
                    intent.putExtra("REQUEST_EMAIL_UPDATE", true)
                    mActivity.startActivity(intent)
                }
            }
            2 -> with(target as ActionThunk) {
                invoke()
            }
            3 -> with(target as WalletActivity) {
                // When a redirect is required, the token request is skipped entirely. Otherwise a
                // null session skips only the token request, and the top-up button is still bound
                // to the loading state.
                if (StringResources.isRedirectRequired()) {
                    StringResources.redirect(this)
                } else {
                    paymentManager.session?.requestToken()
                    bindLoadingToButton(binding.btnTopUp)
                }
            }
            4 -> with(target as Activity) {
                val activity = this
                ProfileActivity::class.java.apply { val intent = Intent(activity, this)
                    intent.putExtra("REQUEST_EMAIL_UPDATE", true)
                    activity.startActivity(intent)
                }
            }
            5 -> with(target as PaymentListAdapter) {
                (supportAvatar as PaymentFragmentFunction0?)?.invoke()
            }
            6 -> with(target as PaymentListAdapter) {
                (supportAvatar as ActionThunk?)?.invoke ()
            }

            7 -> with(target as GetDriverAppActivity) {
                // If no app can handle the store link, ActivityNotFoundException is caught and its
                // stack trace printed, so the click does not crash the activity.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.driver")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    anfe.printStackTrace()
                }
            }

            8 -> with(target as MaintenanceActivity) {
                // With no current country, or no contact number, an empty string is passed to
                // dialPhone.
                dialPhone(BaseActivity.getCurrentCountry()?.contactNumber ?: "")
            }

            9 -> with(target as DeviceBlinkingFragment) {
                // Navigates from the blinking screen to the device selection screen using this
                // action id.
                val deviceNavAction = R.id.action_deviceBlinkingFragment_to_deviceSelectFragment
                val directions = m2.a_2(deviceNavAction)

                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(directions)
            }

            10 -> with(target as DeviceSelectFragment) {
                showQrScanDialog()
            }

            11 -> with(target as NetworkSelectFragment) {
                sendSsidMessage()
            }

            12 -> with(target as ActivityBinding) {
                // This branch does nothing below API 23. The package: URI targets this app's
                // write-settings page, and FLAG_ACTIVITY_NEW_TASK is needed because the activity
                // is started from the application context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse("package:" + (a as Context).packageName)
                    (a as Context).applicationContext.startActivity(intent)
                }
            }

            13 -> with(target as m_2<*>) {
                o()
            }

            14 -> with(target as d_2) {
                // With no field set, nothing happens. Otherwise its text is cleared before q()
                // runs.
                i?.let {
                    it.text?.clear()
                    q()
                }
            }

            15 -> with(target as j_2) {
                u()
            }

            16 -> with(target as w_2) {
                f?.let {
                    // Switches between masked and plain text. The cursor position is read before
                    // the swap and restored afterwards only if it is non-negative, for example 5
                    // stays 5, while -1 is not restored.
                    val cursorPosition = it.selectionEnd
                    if (it.transformationMethod is PasswordTransformationMethod) {
                        this.f!!.transformationMethod = null
                    } else {
                        this.f!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPosition >= 0) this.f!!.setSelection(cursorPosition)
                    q()
                    }

            }

            // Delegates to a static helper of the payment activity, passing both the target and
            // the clicked view.
            17 -> CreditCardPaymentActivity.h(target as CreditCardPaymentActivity, view)

            18 -> with(target as LocationSearchDialog){
                dismiss ();
            }

            19 -> with(target as BaseActivity){
                val bundle  = Bundle()
                bundle.putString("from","product_page")
                // Opens the balance screen by class name with the extra from set to product_page.
                navigateToDefaults("com.quanebex.gasable.payment.balance.ShowBalanceActivity", bundle = bundle)
            }
            20 -> with(target as InvoiceLambda){
               invoke ();
            }
            21 -> with(target as  OrderTrackingFragment){
                dismiss();
            }
            else -> CommonServiceUtil.a(target as Context, view)
        }
    }
}
