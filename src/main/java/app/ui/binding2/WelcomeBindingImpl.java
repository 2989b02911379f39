/*
 * Concrete welcome binding whose state is a single dirtyFlags word guarded by the object's lock. W
 * sets it to 1 and then calls Z, U is true while it is non-zero, and R clears it to 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.quanebex.gasable.R;
import com.google.android.material.button.MaterialButton;

import P1.b_2;

public final class WelcomeBindingImpl extends WelcomeBinding {
    public long dirtyFlags;

    /**
     * The four view ids map to indexes 1 through 4.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.welcome_select_language, 1);
        viewsWithIds.put(R.id.welcome_get_started, 2);
        viewsWithIds.put(R.id.welcome_guest, 3);
        viewsWithIds.put(R.id.welcome_version_label, 4);
    }

    public WelcomeBindingImpl(b_2 bindingComponent, View view, MaterialButton selectLanguageButton,
        MaterialButton getStartedButton, MaterialButton guestButton, TextView versionLabel) {
        super(bindingComponent, view, selectLanguageButton, getStartedButton, guestButton, versionLabel);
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
            // For example, W leaves 1, so this stays true until R resets the flags to 0.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void W() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        Z();
    }
}
