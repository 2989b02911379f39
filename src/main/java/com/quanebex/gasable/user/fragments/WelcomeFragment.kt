/*
 * Shows the start screen with a version label, a get-started button and a language picker built
 * from LanguageManager's name map. The stored language is captured when the fragment is
 * constructed, and each onResume compares it with the current stored language and reapplies the
 * language through LanguageManager if they differ. onResume also hides the action bar and finishes
 * the host activity once the user is logged in. On Android 13 and later, the notification
 * permission is requested when the view is created.
 */
package com.quanebex.gasable.user.fragments

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.account.AccountInfoBaseFragment
import app.account.ButtonClickListener
import app.account.WelcomeClickListener
import app.checkout2.LanguageManager
import app.dialog.SearchListDialog
import app.payment.PaymentMethodViewHolder
import app.storage.UserStorage
import app.ui.binding2.WelcomeBinding
import app.ui.callbacks.ScreenCallback
import com.quanebex.core.model.util.Item
import com.quanebex.gasable.R

class WelcomeFragment : AccountInfoBaseFragment() {

    lateinit var binding: WelcomeBinding
    /**
     * Read once when the fragment is constructed, not on each view creation, so a change made in
     * the picker shows up as a difference in onResume.
     */
    val initialLanguage = UserStorage.userStorage.currentLanguage()

    init {
        PaymentMethodViewHolder()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            WelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The host must be an AppCompatActivity; otherwise this cast throws.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.hide()

        // Finishing the activity does not return from this method, so the language check below
        // still runs.
        if (UserStorage.userStorage.isLoggedIn) {
            activity?.finish()
        }

        val storage = UserStorage.userStorage
        val language = storage.currentLanguage()
        if (initialLanguage != language) {
            LanguageManager.instance!!.setLanguage(language, requireActivity())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.versionLabel.text =
            String.format("Version : %s %s", "release", "2.9.9")
        binding.selectLanguageButton.setOnClickListener(WelcomeClickListener(this, 0))

        binding.getStartedButton.setOnClickListener(WelcomeClickListener(this, 1))

        // allow user to change language
        val languageManager = LanguageManager.instance!!
        val languages = ArrayList<Item>()
        val currentLanguage = UserStorage.userStorage.currentLanguage()
        val labels = languageManager.languageNames
        // Names with a null label are skipped; codes are matched ignoring case, so "EN" selects
        // "en".
        for (code in labels.keys) {
            val label = labels[code]
            val selected = currentLanguage.equals(code, ignoreCase = true)
            if (label != null) {
                languages.add(Item(label, "", selected, code))
            }
        }
        // If several items are selected, the last one sets the text; if none is, the button keeps
        // its layout text.
        for (item in languages) {
            if (item.selected) {
                binding.guestButton.text = item.label
            }
        }
        // The dialog is built once per view and cannot be dismissed without a selection; the
        // selection is handled by ScreenCallback index 7.
        val home = SearchListDialog(
            requireContext(),
            languages as ArrayList<Any>,
            getString(R.string.select_language),
            showHeader = false,
            showSearch = false,
            dismissible = false,
            fullHeight = false,
            style = 2,
            onSelect = { ScreenCallback(this, 7).invoke(it) }
        )


        binding.guestButton.setOnClickListener(ButtonClickListener(home, 0))

        // POST_NOTIFICATIONS is only requested at runtime on API 33 (TIRAMISU) and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            return

        hostActivity?.apply {
            this.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), null)
        }

    }
}
