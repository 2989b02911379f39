/*
 * Keeps the profile card's views from section_profile and a dirty flag that drives rebinding.
 * viewsWithIds maps six view ids to slots 1 to 6, and three of those views are held as fields. W
 * sets the flag to 1 and requests a rebind, U reports whether the flag is nonzero, and R clears
 * it. All three touch the flag under the binding's own monitor.
 */
package profilebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.quanebex.gasable.R;

import bindingcore.BindingInflater;

/** The data binding of section_profile: the profile card with its button and name. */
public class SectionProfileBinding extends BindingInflater {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.section_profile_layout, 1);
        viewsWithIds.put(R.id.section_profile_button, 2);
        viewsWithIds.put(R.id.section_profile_image, 3);
        viewsWithIds.put(R.id.section_profile_name, 4);
        viewsWithIds.put(R.id.section_profile_rating, 5);
        viewsWithIds.put(R.id.section_profile_detail, 6);
    }

    /**
     * This binding has no included layout, so U depends on this flag alone.
     */
    public long dirtyFlags;
    public final MaterialButton button;
    public final CardView profileCard;
    public final TextView nameText;

    public SectionProfileBinding(Object bindingComponent, View root, MaterialButton button, CardView profileCard, TextView nameText) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.profileCard = profileCard;
        this.nameText = nameText;
    }

    @Override
    public void R() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean U() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void W() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
