/*
 * Abstract data-binding holder for the account form layout. It keeps typed references to the name
 * and email inputs, the user-type radio controls, the next button and the nested header binding.
 * Its inflate method builds the concrete binding from the fragment_user_info layout through
 * DataBindingUtil.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingUtil;

import com.quanebex.gasable.R;

import P1.b_2;
import P1.f_2;

import app.ui.header.SectionHeaderBinding;

public abstract class AccountFormBinding extends f_2 {
    public static final int layoutId = 0;

    public final MaterialButton nextButton;

    public final RadioButton individualRadio;

    public final TextInputEditText firstNameInput;

    public final TextInputEditText lastNameInput;

    public final TextInputEditText emailInput;

    public final RadioGroup userTypeGroup;

    /**
     * The concrete subclass forwards its reset, dirty check and invalidation to this nested
     * binding.
     */
    public final SectionHeaderBinding headerBinding;
    /**
     * Parameters arrive in a different order from the field declarations; each one is stored
     * unchanged in a final field that cannot be replaced later.
     */
    public AccountFormBinding(b_2 bindingComponent, View view, TextInputEditText firstNameInput,
        TextInputEditText lastNameInput, RadioButton individualRadio, TextInputEditText emailInput,
        MaterialButton nextButton, RadioGroup userTypeGroup, SectionHeaderBinding headerBinding) {
        super(bindingComponent, view, 1);
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.individualRadio = individualRadio;
        this.emailInput = emailInput;
        this.nextButton = nextButton;
        this.userTypeGroup = userTypeGroup;
        this.headerBinding = headerBinding;
    }

    /**
     * Delegates to DataBindingUtil with the fragment_user_info layout. As with LayoutInflater,
     * root receives the inflated view only when attachToRoot is true.
     */
    public static AccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, root, attachToRoot);
    }
}
