/*
 * Dialog fragment for entering a promo or referral code. Callers set the codes and flags, through
 * setCodes or the properties, before it is shown. onCreateView binds the layout by hand.
 * onViewCreated fills the field, wires the tab, close, apply and keyboard-action handlers, and
 * observes the view model's promoResult. submitCode either sends a non-empty code through the
 * session task chain, with the outcome passed to ActionDispatcher, or, for an empty field, calls
 * onConfirm and closes.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.quanebex.gasable.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.events.ItemWalletBinding
import app.ui.binding.SectionHeaderBinding
import app.base.ActivityProvider as BaseDialog
import app.hilt.ObserverAdapter
import app.account.EditorActionListener
import app.api.CallbackListener
import com.google.android.gms.tasks.TaskExecutors
import app.ui.callbacks.ScreenCallback as DialogResultHandler
import app.keyboard.KeyboardHelper
import app.api.ResultMapper
import session.AppSession
import P7.c_2 as AppSessionContinuation
import listeners.CookieConfig

class PromoCodeDialog : BaseDialog() {
    lateinit var binding: ItemWalletBinding
    val viewModel: PromoCodeViewModel by viewModels()

    var onConfirm: ((DialogInputType) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    var onCodeApplied: ((Any?, Any?) -> Unit)? = null
    /**
     * When false, the promo/referral tabs are hidden and codeType stays as set.
     */
    var showCodeTypes = false
    var cancellable = true
    /** Closes the dialog when applying the code fails. */
    var dismissOnError = false
    var codeType: DialogInputType = DialogInputType.PROMO_CODE
    /**
     * Stored text per code type. The field shows the one matching codeType when the view is
     * created or a tab is checked.
     */
    var promoCode = ""
    var referralCode = ""

    /**
     * Always turns the tabs off, so a caller that wants them must set showCodeTypes after this
     * call.
     */
    fun setCodes(promoCode: String, referralCode: String = "", codeType: DialogInputType = DialogInputType.PROMO_CODE, cancellable: Boolean = true) {
        this.promoCode = promoCode
        this.referralCode = referralCode
        this.codeType = codeType
        this.cancellable = cancellable
        this.showCodeTypes = false
    }

    /**
     * Looks up each required child in turn. missingId holds the id being looked up, so the first
     * null leaves it naming that view for the exception. Example: if code and code_apply are found
     * but code_layout is absent, missingId is R.id.code_layout and the message carries its
     * resource name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_promo_code, container, false)
        var missingId = R.id.code
        val code = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.code)
        if (code != null) {
            missingId = R.id.code_apply
            val codeApply = ViewBindings.findChildViewById<MaterialButton>(view, R.id.code_apply)
            if (codeApply != null) {
                missingId = R.id.code_layout
                val codeLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.code_layout)
                if (codeLayout != null) {
                    missingId = R.id.code_type
                    val codeTypeGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.code_type)
                    if (codeTypeGroup != null) {
                        missingId = R.id.section_header
                        val sectionHeaderView = ViewBindings.findChildViewById<View>(view, R.id.section_header)
                        if (sectionHeaderView != null) {
                            val sectionHeader = SectionHeaderBinding.bind(sectionHeaderView)
                            missingId = R.id.tab_promo_code
                            val tabPromoCode = ViewBindings.findChildViewById<RadioButton>(view, R.id.tab_promo_code)
                            if (tabPromoCode != null) {
                                missingId = R.id.tab_referral_code
                                val tabReferralCode = ViewBindings.findChildViewById<RadioButton>(view, R.id.tab_referral_code)
                                if (tabReferralCode != null) {
                                    // The root is cast to CardView, so a layout with another root
                                    // type throws here.
                                    val root = view as CardView
                                    binding = ItemWalletBinding(
                                        root,
                                        code,
                                        codeApply,
                                        codeLayout,
                                        codeTypeGroup,
                                        sectionHeader,
                                        tabPromoCode,
                                        tabReferralCode
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Calls the base handling first, then the caller's listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset to the stored cancellable flag on every view creation. submitCode turns it off while a request runs.
        isCancelable = cancellable
        (binding.sectionHeader as SectionHeaderBinding).setTitle(requireActivity().getString(R.string.promotion_code))

        // Both tabs get listeners before their checked state is set. Setting isChecked therefore
        // fires the listener for the matching tab, which loads that tab's text and hint.
        if (showCodeTypes) {
            (binding.codeType as RadioGroup).visibility = View.VISIBLE
            (binding.tabPromoCode as RadioButton).setOnCheckedChangeListener(CodeTypeListener(this, 0))
            (binding.tabReferralCode as RadioButton).setOnCheckedChangeListener(CodeTypeListener(this, 1))
            (binding.tabPromoCode as RadioButton).isChecked = codeType == DialogInputType.PROMO_CODE
            (binding.tabReferralCode as RadioButton).isChecked = codeType == DialogInputType.REFERRAL_CODE
        } else {
            (binding.codeType as RadioGroup).visibility = View.GONE
        }

        (binding.sectionHeader as SectionHeaderBinding).closeButton.setOnClickListener(CodeActionListener(this, 0))

        (binding.code as TextInputEditText).requestFocus()
        // Example: with codeType REFERRAL_CODE and referralCode "ABC", the field shows ABC and the
        // cursor goes to index 3, after the text.
        val currentText = if (codeType == DialogInputType.PROMO_CODE) promoCode else referralCode
        (binding.code as TextInputEditText).setText(currentText)
        (binding.code as TextInputEditText).setSelection((binding.code as TextInputEditText).text?.length ?: 0)
        // The keyboard opens only when both stored codes are empty.
        if (promoCode.isEmpty() && referralCode.isEmpty()) {
            KeyboardHelper.setKeyboardVisible(binding.code as TextInputEditText, true)
        }
        (binding.codeApply as MaterialButton).setOnClickListener(CodeActionListener(this, 1))

        (binding.code as TextInputEditText).setOnEditorActionListener(EditorActionListener(this, 1))

        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.promoResult.observe(viewLifecycleOwner, ObserverAdapter(DialogResultHandler(this, 15)))
    }

    /**
     * Cancelling is blocked first. submitCode never turns it back on; only onViewCreated restores
     * the stored flag.
     */
    fun submitCode() {
        isCancelable = false
        // Surrounding whitespace is removed, so a field holding only spaces takes the empty
        // branch.
        val input = (binding.code as TextInputEditText).text.toString().trim()
        if (input.isNotEmpty()) {
            val button = binding.codeApply as MaterialButton
            // The safe call means the button gets no loading state when baseActivity() returns
            // null.
            baseActivity()?.bindLoadingToButton(button)

            // Throws when the dialog is no longer attached to an activity
            requireActivity()
            // Success and failure both end in onResult, which hands the trimmed input to the
            // dispatcher along with the outcome.
            val onResult: (Any?) -> Unit = { app.ui.ActionDispatcher(13, this, input).invoke(it) }
            val session = AppSession.getInstance()
            // The request is chained after the session's current task and runs on the session
            // executor. Success is delivered on the main thread, and the failure listener uses the
            // Tasks default, which is also the main thread.
            val task = session.task.continueWithTask(session.executor, AppSessionContinuation(session))
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, CookieConfig(ResultMapper(0, onResult)))
            task.addOnFailureListener(CallbackListener(0, onResult))
        } else {
            // An empty field is not treated as an error: the caller gets the current code type and
            // the dialog closes.
            onConfirm?.invoke(codeType)
            dismiss()
        }
        // Runs on both branches, including right after dismiss in the empty case.
        KeyboardHelper.setKeyboardVisible(binding.code as TextInputEditText, false)
    }
}
