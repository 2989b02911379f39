/*
 * Carries out side-menu actions for a BaseActivity: support, settings and promo codes. Support and
 * promo code both branch on isPreferenceEnabled. When it is false, support dials the current
 * country's number and the promo code shows a message instead of its dialog. Settings and promo
 * code open dialogs on top of the activity.
 */
package app.checkout2

import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import app.dialog.DialogInputType
import app.dialog.PromoCodeDialog
import storage.UserStorage
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsContent
import app.settings.SettingsViewModel
import androidx.lifecycle.lifecycleScope
import app.home.loginCoroutine
import com.quanebex.gasable.home.HomeActivity
import kotlinx.coroutines.launch

class MenuActions(
    val activity: BaseActivity
) {

    /**
     * One instance is reused across calls, so the isAdded and isVisible checks below can tell
     * whether it is already showing.
     */
    val promoDialog = PromoCodeDialog()

    fun openSupport() {
        if (activity.isPreferenceEnabled()) {
            activity.navigateToDefaults(
                "com.quanebex.gasable.sidemenu.support.SupportActivity"
            )
        } else {
            // With no current country, nothing happens.
            BaseActivity.getCurrentCountry()?.let {
                activity.dialPhone(it.contactNumber)
            }
        }
    }

    /** Shows the settings sheet (the app's language). */
    fun openSettings() {
        // Scoped to the activity, so each opening reuses the same SettingsViewModel for as long as
        // the activity lives.
        val viewModel = ViewModelProvider(activity)[SettingsViewModel::class.java]
        val dialog = AppCompatDialog(activity)
        dialog.setContentView(ComposeView(activity).apply {
            // The content's close callback dismisses the dialog.
            setContent { MaterialTheme { Surface { SettingsContent(viewModel) { dialog.dismiss() } } } }
        })
        dialog.show()
    }

    fun showPromoCode() {
        val activity = activity
        if (!activity.isPreferenceEnabled()) {
            activity.showMessageText(activity.getString(R.string.must_account_service))
        } else {
            val dialog = promoDialog
            // Showing a fragment that is already added throws, so repeat taps while the dialog is
            // open do nothing.
            if (!dialog.isAdded && !dialog.isVisible) {
                // Reading the storage fails early when it has not been initialized
                UserStorage.userStorage
                val prefs = UserStorage.preferences
                // Prefilled with the saved code, or empty when none is stored.
                dialog.promoCode = prefs.getString("promo_code","") ?: ""
                dialog.codeType = DialogInputType.PROMO_CODE
                // An applied code is kept for the next order (the checkout reads it back): the home
                // checks it again through loginCoroutine; another screen (the scanner) keeps it as is.
                dialog.onCodeApplied = { code, _ ->
                    if (activity is HomeActivity) activity.lifecycleScope.launch { loginCoroutine(activity, code as String) }
                    else UserStorage.userStorage.pendingCode = code as String
                }
                dialog.onConfirm = { }
                dialog.show(activity.supportFragmentManager, "promo-code")
            }
        }
    }
}
