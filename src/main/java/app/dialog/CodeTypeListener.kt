/*
 * Radio button listener that switches the dialog between promo and referral input. On check it
 * sets codeType, loads that type's stored text into the field and swaps the hint. Mode 0 is the
 * promo tab; any other mode is the referral tab. Text typed so far is replaced, not saved back.
 */
package app.dialog

import android.widget.CompoundButton
import com.quanebex.gasable.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CodeTypeListener(val dialog: PromoCodeDialog, val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // Only the check event acts, so the tab being cleared never changes codeType or
                // the field.
                if (isChecked) {
                    dialog.codeType = DialogInputType.PROMO_CODE
                    (dialog.binding.code as TextInputEditText).setText(dialog.promoCode)
                    (dialog.binding.codeLayout as TextInputLayout).hint = dialog.getString(R.string.promo_code)
                }
            }
            else -> {
                if (isChecked) {
                    dialog.codeType = DialogInputType.REFERRAL_CODE
                    (dialog.binding.code as TextInputEditText).setText(dialog.referralCode)
                    (dialog.binding.codeLayout as TextInputLayout).hint = dialog.getString(R.string.referral_code)
                }
            }
        }
    }
}
