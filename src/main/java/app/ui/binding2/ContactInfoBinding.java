/*
 * Abstract data-binding holder for the contact form. It exposes typed references to the phone
 * input, the country selector and flag, the privacy, terms and standard texts, the continue button
 * and the nested toolbar binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import app.checkout2.SectionToolbarBinding;

import P1.b_2;
import P1.f_2;

public abstract class ContactInfoBinding extends f_2 {
    public static final int layoutId = 0;

    public final LinearLayout contactLayout;
    public final AppCompatEditText phoneInput;
    /**
     * Filled from the constructor parameter continueButton, so the field name and the parameter
     * name differ.
     */
    public final MaterialButton registerContinue;
    public final ImageView countryFlag;
    public final LinearLayout countrySelectLayout;
    public final TextView privacyPolicyText;
    public final TextView standardText;
    public final TextView termsText;
    public final SectionToolbarBinding toolbarHeader;
    /**
     * Parameter order differs from field order, so callers must follow this signature rather than
     * the field list. Each reference is stored unchanged in a final field.
     */
    public ContactInfoBinding(b_2 dataBindingComponent, View view, LinearLayout contactLayout,
        TextView privacyPolicyText, TextView termsText, MaterialButton continueButton, ImageView countryFlag,
        LinearLayout countrySelectLayout, AppCompatEditText phoneInput, SectionToolbarBinding toolbarHeader, TextView standardText) {
        super(dataBindingComponent, view, 0);
        this.contactLayout = contactLayout;
        this.privacyPolicyText = privacyPolicyText;
        this.termsText = termsText;
        this.registerContinue = continueButton;
        this.countryFlag = countryFlag;
        this.countrySelectLayout = countrySelectLayout;
        this.phoneInput = phoneInput;
        this.toolbarHeader = toolbarHeader;
        this.standardText = standardText;
    }
}
