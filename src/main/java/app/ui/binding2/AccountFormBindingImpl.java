/*
 * Concrete account form binding that tracks pending work in a dirtyFlags word guarded by the
 * object's lock, and forwards each step to the nested header binding. W sets the flags to 2, then
 * calls the header's W and then Z. U is true if this binding or its header reports true. R clears
 * the flags before calling the header's S.
 */
package app.ui.binding2;

import app.ui.wallet.ActivityWalletBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quanebex.gasable.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import P1.b_2;

import app.ui.header.SectionHeaderBinding;

public final class AccountFormBindingImpl extends AccountFormBinding {
    public long dirtyFlags;
    /**
     * Holds, at slot 0, the names, view indexes and layout ids of included layouts. The static
     * block fills these before any instance exists.
     */
    public static final ActivityWalletBinding includes;

    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ActivityWalletBinding(9, 11);
        // The section_dialog_header layout is included at index 1
        String[] layoutNames = {"section_dialog_header"};
        int[] indexes = {1};
        int[] layoutIds = {R.layout.section_dialog_header};
        ((String[][]) includes.layouts)[0] = layoutNames;
        ((int[][]) includes.indexes)[0] = indexes;
        ((int[][]) includes.layoutIds)[0] = layoutIds;
        // Maps each view id to its index in the layout. Index 1 belongs to the included header, so
        // these entries start at 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.account_user_type, 2);
        viewsWithIds.put(R.id.account_individual, 3);
        viewsWithIds.put(R.id.account_business, 4);
        viewsWithIds.put(R.id.account_first_name, 5);
        viewsWithIds.put(R.id.account_last_name, 6);
        viewsWithIds.put(R.id.account_email, 7);
        viewsWithIds.put(R.id.account_next, 8);
    }

    public AccountFormBindingImpl(b_2 bindingComponent, View view, TextInputEditText firstNameInput,
        TextInputEditText lastNameInput, RadioButton individualRadio, TextInputEditText emailInput,
        MaterialButton nextButton, RadioGroup userTypeGroup, SectionHeaderBinding headerBinding) {
        super(bindingComponent, view, firstNameInput, lastNameInput, individualRadio, emailInput, nextButton, userTypeGroup, headerBinding);
    }

    @Override
    public final void R() {
        // Reset under the same lock that U and W use when they read or write dirtyFlags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.headerBinding.S();
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            // Own flags are checked under the lock, while the header is queried outside it. For
            // example, after W stores 2 this returns true until R resets the flags to 0.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.U()) {
            return true;
        }
        return false;
    }

    @Override
    public final void W() {
        synchronized (this) {
            // Plain assignment, not OR, so any earlier flag bits are replaced by 2.
            this.dirtyFlags = 2L;
        }
        this.headerBinding.W();
        Z();
    }
}
