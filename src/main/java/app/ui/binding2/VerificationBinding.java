/*
 * Abstract data-binding holder for the verification screen. It keeps typed references to the PIN
 * field, the phone and count texts, the resend, help and next controls, and the nested toolbar
 * binding. Its inflate method builds the concrete binding from the fragment_user_verification
 * layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.poovam.pinedittextfield.SquarePinField;

import app.checkout2.SectionToolbarBinding;

import androidx.databinding.DataBindingUtil;

import com.quanebex.gasable.R;

import P1.b_2;
import P1.f_2;

public abstract class VerificationBinding extends f_2 {
    public static final int layoutId = 0;

    public final Chip helpChip;
    /**
     * Filled from the constructor parameter nextButton.
     */
    public final MaterialButton verificationNext;
    public final SquarePinField pinField;
    public final MaterialButton resendButton;
    public final TextView countLabel;
    public final TextView countText;
    public final TextView phoneLabel;
    public final TextView phoneText;
    public final SectionToolbarBinding toolbarHeader;
    /**
     * Arguments arrive in a different order from the field declarations. Each is assigned once to
     * its final field and never reassigned.
     */
    public VerificationBinding(b_2 dataBindingComponent, View view, SectionToolbarBinding toolbarHeader,
        TextView phoneText, TextView countLabel, MaterialButton resendButton, Chip helpChip,
        MaterialButton nextButton, TextView countText, SquarePinField pinField, TextView phoneLabel) {
        super(dataBindingComponent, view, 0);
        this.toolbarHeader = toolbarHeader;
        this.phoneText = phoneText;
        this.countLabel = countLabel;
        this.resendButton = resendButton;
        this.helpChip = helpChip;
        this.verificationNext = nextButton;
        this.countText = countText;
        this.pinField = pinField;
        this.phoneLabel = phoneLabel;
    }

    /**
     * Delegates to DataBindingUtil with the fragment_user_verification layout. As with
     * LayoutInflater, root receives the inflated view only when attachToRoot is true.
     */
    public static VerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_verification, root, attachToRoot);
    }
}
