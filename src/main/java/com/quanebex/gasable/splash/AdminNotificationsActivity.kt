/*
 * Shows one pushed message dialog built from the launching intent's extras, and first reports an
 * opened engagement notification to the server when that applies. onCreate does all the work in
 * order: it registers the back-press callback, sends the optional engagement report, configures
 * and shows the dialog, then observes the view model's message data. The dialog's buttons depend
 * on whether a promo code arrived with the intent. navigateHomeOrFinish decides whether leaving
 * returns to the home screen or simply closes this one.
 */
package com.quanebex.gasable.splash

import E4.ChangeObserver
import E4.ViewClickListener
import N6.AppUtils
import Q4.AdminNotificationsClickListener
import Q4.BackPressCallback
import Q4.SplashViewModel
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import androidx.activity.viewModels
import com.quanebex.core.model.app.SmartNotificationRequest
import com.quanebex.core.model.app.SmartNotificationResponse
import com.quanebex.gasable.R
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogConfig
import app.dialog.MessageDialog
import r7.RequestCallback
import rb.ApiCall

@AndroidEntryPoint
class AdminNotificationsActivity : Hilt_AdminNotificationsActivity() {

    val viewModel: SplashViewModel by viewModels()
    private var adminMessage = ""
    /**
     * Both this field and adminMessage are overwritten in onCreate from the intent, and a missing
     * extra leaves an empty string rather than this initial value.
     */
    private var adminTitle = "Fuelmark"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_notifications)

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 0))

        val smartEngagement = isPreferenceEnabled()
        // The report is sent only when isPreferenceEnabled returns true and the intent carries
        // smart_engagement_id, while the engagement id itself is read from a different extra,
        // user_smart_engagement_id.
        if (smartEngagement && intent.hasExtra("smart_engagement_id")) {
            val engagementId = intent.getStringExtra("user_smart_engagement_id")
            val orderId = intent.getStringExtra("smart_engagement_id")
            // If either extra is absent the report is skipped without notice, and the dialog below
            // is still shown.
            if (engagementId != null && orderId != null) {
                // Report that the smart engagement notification was opened
                val repository = viewModel.repository
                val request = SmartNotificationRequest(orderId, engagementId)
                val call: ApiCall<SmartNotificationResponse>? =
                    repository.retrofit.getApiV2().openSmartEngagement(AppUtils.toMap(request))
                // enqueue sends the request asynchronously, so the dialog is built without waiting
                // for a response, and a null call sends nothing.
                call?.enqueue(RequestCallback(7))
            }
        }

        adminMessage = intent.getStringExtra("ADMIN_MSG") ?: ""
        adminTitle = intent.getStringExtra("ADMIN_TITLE") ?: ""
        val adminPromoCode = intent.getStringExtra("ADMIN_PROMO") ?: ""

        val dialogConfig = DialogConfig(this)
        dialogConfig.style = 0
        dialogConfig.neutralText = adminTitle
        dialogConfig.title = adminMessage
        dialogConfig.titleGravity = Gravity.START
        dialogConfig.dismissible = true
        dialogConfig.cancelable = false
        dialogConfig.showCheckbox = false
        dialogConfig.neutralListener = AdminNotificationsClickListener(this, 0)
        // With no promo code the dialog has a single default OK button; with one, the code becomes
        // the checkbox text, the positive button reads continue and passes the code to its
        // listener, and a default cancel button is added.
        if (adminPromoCode.isEmpty()) {
            dialogConfig.setOkDefault()
            dialogConfig.positiveListener = AdminNotificationsClickListener(this, 1)
        } else {
            dialogConfig.checkboxText = adminPromoCode
            dialogConfig.messageGravity = Gravity.START
            dialogConfig.setOkText(R.string.continue_text)
            dialogConfig.positiveListener = ViewClickListener(7, adminPromoCode, this)
            dialogConfig.setCancelDefault()
            dialogConfig.negativeListener = AdminNotificationsClickListener(this, 2)
        }
        MessageDialog(dialogConfig).show()

        viewModel.messageData.observe(this, ChangeObserver(this, 1))
    }

    fun navigateHomeOrFinish() {
        // When nothing lies beneath this screen in its task, finishing alone would close the app,
        // so the home activity is opened instead; otherwise finish returns to the screen below.
        if (isTaskRoot) {
            navigateToDefaults("com.quanebex.gasable.home.HomeActivity", finish = true, add = true)
        } else {
            finish()
        }
    }

    /**
     * Returning true with no items added means this screen contributes no menu entries.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_FLAG2 = 0
    }
}
