/*
 * Holds the views of the profile screen layout and tracks whether they need rebinding. Two static
 * tables describe the layout: includes records the included header layout and the content slot it
 * goes into, and viewsWithIds pairs view ids with slot numbers. Pending work is decided by
 * dirtyFlags together with the included header's binding. W marks everything and requests a
 * rebind, U reports pending changes, and R clears the flags.
 */
package profilebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanebex.gasable.R;

import app.ui.wallet.ActivityWalletBinding;
import bindingcore.BindingInflater;

/** The data binding of activity_profile: the user's fields, the preferred driver and the header. */
public class ActivityProfileBinding extends BindingInflater {
    /**
     * In row 1 of this table, the static block fills the layouts, indexes and layoutIds arrays.
     * Entry k of each array describes the same include, so the three arrays must stay the same
     * length and in the same order.
     */
    public static final ActivityWalletBinding includes = new ActivityWalletBinding(20, 0);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The profile header is included at index 2 of the content.
        includes.layouts[1] = new String[] {"layout_profile_header"};
        includes.indexes[1] = new int[] {2};
        includes.layoutIds[1] = new int[] {R.layout.layout_profile_header};
        // The slot numbers skip 10, 12, 13, 14, 16 and 18; those slots have no id entry in this
        // table.
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.back_btn, 5);
        viewsWithIds.put(R.id.first_name_tilet, 6);
        viewsWithIds.put(R.id.last_name_tilet, 7);
        viewsWithIds.put(R.id.email_tilet, 8);
        viewsWithIds.put(R.id.contact_tilet, 9);
        viewsWithIds.put(R.id.password_tilet, 11);
        viewsWithIds.put(R.id.driver_title_tv, 15);
        viewsWithIds.put(R.id.driver_chip, 17);
        viewsWithIds.put(R.id.publish_btn, 19);
    }

    /**
     * W sets this to 2 and R sets it to 0; any nonzero value makes U report pending work. The
     * methods here touch it only inside synchronized(this).
     */
    public long dirtyFlags;
    public final ImageView backButton;
    public final MaterialCardView driverCard;
    public final TextView driverTitle;
    public final Chip driverChip;
    public final TextInputEditText emailInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final LinearLayout contentLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final MaterialButton publishButton;
    public final TextInputEditText contactInput;
    /**
     * This can be null; R, U and W each check it before delegating to it.
     */
    public final IncludedLayoutBinding includedLayout;
    public final MaterialToolbar toolbar;

    public ActivityProfileBinding(Object bindingComponent, View root, ImageView backButton, MaterialCardView driverCard,
                                  TextView driverTitle, Chip driverChip, TextInputEditText emailInput,
                                  TextInputEditText firstNameInput, TextInputEditText lastNameInput, LinearLayout contentLayout,
                                  TextInputLayout confirmPasswordLayout, TextInputEditText passwordInput,
                                  TextInputLayout passwordLayout, MaterialButton publishButton, TextInputEditText contactInput,
                                  IncludedLayoutBinding includedLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, 1);
        this.backButton = backButton;
        this.driverCard = driverCard;
        this.driverTitle = driverTitle;
        this.driverChip = driverChip;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.contentLayout = contentLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.publishButton = publishButton;
        this.contactInput = contactInput;
        this.includedLayout = includedLayout;
        this.toolbar = toolbar;
    }

    /**
     * Clears this binding's flags under the lock, then calls S on the header binding if one is
     * present. The header call happens after the lock is released, so this monitor is not held
     * during it.
     */
    @Override
    public void R() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (includedLayout != null) includedLayout.S();
    }

    /**
     * Pending work exists if this binding's flags are nonzero, or if the header's U says so. With
     * no header, only the flags count. IncludedLayoutBinding's own U returns false.
     */
    @Override
    public boolean U() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return includedLayout != null && includedLayout.U();
    }

    /**
     * The flags are assigned rather than OR-ed, so any bits already set are replaced by 2. The
     * header is invalidated before this binding requests its own rebind.
     */
    @Override
    public void W() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        if (includedLayout != null) includedLayout.W();
        requestRebind();
    }
}
