/*
 * Concrete verification binding whose state is a single dirtyFlags word guarded by the object's
 * lock. W sets it to 1 and then calls Z, U reports true while it is non-zero, and R clears it to
 * 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.quanebex.gasable.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.poovam.pinedittextfield.SquarePinField;

import app.checkout2.SectionToolbarBinding;

import P1.b_2;

public final class VerificationBindingImpl extends VerificationBinding {
    public long dirtyFlags;

    /**
     * Nine view ids map to indexes 1 through 9, with the toolbar at 1.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.section_toolbar, 1);
        viewsWithIds.put(R.id.verification_phone, 2);
        viewsWithIds.put(R.id.verification_edit, 3);
        viewsWithIds.put(R.id.verification_pin, 4);
        viewsWithIds.put(R.id.verification_count_label, 5);
        viewsWithIds.put(R.id.verification_count, 6);
        viewsWithIds.put(R.id.verification_resend, 7);
        viewsWithIds.put(R.id.verification_help, 8);
        viewsWithIds.put(R.id.verification_next, 9);
    }

    public VerificationBindingImpl(b_2 bindingComponent, View view, SectionToolbarBinding toolbarHeader,
        TextView phoneText, TextView countLabel, MaterialButton resendButton, Chip helpChip,
        MaterialButton nextButton, TextView countText, SquarePinField pinField, TextView phoneLabel) {
        super(bindingComponent, view, toolbarHeader, phoneText, countLabel, resendButton, helpChip, nextButton, countText, pinField, phoneLabel);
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
            // For example, after W stores 1 this returns true until R runs.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void W() {
        synchronized (this) {
            // Written under the lock shared with U and R, before Z is called.
            this.dirtyFlags = 1L;
        }
        Z();
    }
}
