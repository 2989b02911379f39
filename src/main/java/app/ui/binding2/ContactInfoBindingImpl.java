/*
 * Concrete contact form binding whose only state is a dirtyFlags word guarded by the object's
 * lock. W sets it to 1 and then calls Z, U reports true while it is non-zero, and R resets it to
 * 0. Each method reads or writes the flags only inside the synchronized block.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.quanebex.gasable.R;
import com.google.android.material.button.MaterialButton;

import app.checkout2.SectionToolbarBinding;

import P1.b_2;

public final class ContactInfoBindingImpl extends ContactInfoBinding {
    public long dirtyFlags;

    /**
     * Maps each view id to its index in the layout, one entry per view, running from 1 to 10 with
     * no gaps.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.section_toolbar, 1);
        viewsWithIds.put(R.id.contact_layout, 2);
        viewsWithIds.put(R.id.standard, 3);
        viewsWithIds.put(R.id.register_country_select, 4);
        viewsWithIds.put(R.id.register_country_flag, 5);
        viewsWithIds.put(R.id.register_code, 6);
        viewsWithIds.put(R.id.register_phone_number, 7);
        viewsWithIds.put(R.id.privacy_policy_text, 8);
        viewsWithIds.put(R.id.terms_service_text, 9);
        viewsWithIds.put(R.id.register_continue, 10);
    }

    public ContactInfoBindingImpl(b_2 bindingComponent, View view, LinearLayout contactLayout,
        TextView privacyPolicyText, TextView termsText, MaterialButton continueButton,
        ImageView countryFlag, LinearLayout countrySelectLayout, AppCompatEditText phoneInput, SectionToolbarBinding toolbarHeader, TextView standardText) {
        super(bindingComponent, view, contactLayout, privacyPolicyText, termsText, continueButton, countryFlag, countrySelectLayout, phoneInput, toolbarHeader, standardText);
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            // For example, after W the value is 1, so this returns true until the next R sets it
            // back to 0.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void W() {
        synchronized (this) {
            // Assigned under the lock, so U and R, which take the same lock, see a consistent
            // value before Z is called.
            this.dirtyFlags = 1L;
        }
        Z();
    }
}
