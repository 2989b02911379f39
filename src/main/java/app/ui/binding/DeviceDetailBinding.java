/*
 * Binds a device detail screen. The constructor collects sixteen views from the root into fixed
 * slots. It hands twelve of them to the base class, keeps three layouts itself and then marks
 * everything dirty. A single Boolean, visible, inherited from the base, drives all updates.
 * invalidateAll sets a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the object's lock and switches between two arrangements of the product button, the
 * secondary button and the three layouts. Writing visible alone marks nothing dirty here; only
 * invalidateAll does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanebex.gasable.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public class DeviceDetailBinding extends DeviceDetailBindingBase
{
    /**
     * Maps view ids to slot numbers in the bindings array; only slots 7 to 15 come from ids, one
     * distinct slot per id.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static
    {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.device_name , 7);
        VIEW_INDEX_MAP.put(R.id.device_product_tab , 8);
        VIEW_INDEX_MAP.put(R.id.device_product_image , 9);
        VIEW_INDEX_MAP.put(R.id.device_product_name , 10);
        VIEW_INDEX_MAP.put(R.id.device_critical_level , 11);
        VIEW_INDEX_MAP.put(R.id.device_critical_level_value , 12);
        VIEW_INDEX_MAP.put(R.id.device_status , 13);
        VIEW_INDEX_MAP.put(R.id.device_firmware_version , 14);
        VIEW_INDEX_MAP.put(R.id.device_weight_targets , 15);
    }


    /**
     * Any set bit under mask 3 makes executeBindings refresh the views; the starting value of -1
     * is replaced by 2 before the constructor returns.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout detailsLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout targetsLayout;

    public DeviceDetailBinding(View root)
    {
        // Requests 16 slots, matching the highest index, 15, read by the private constructor.
        this(root, databinding.BindingInflater.mapBindings(root, 16, null, VIEW_INDEX_MAP));
    }

    private DeviceDetailBinding(View root, Object[] bindings)
    {
        // Slot order must follow the base constructor's parameter order, e.g. slot 11 becomes
        // cardView, slot 6 becomes product and slot 7 becomes deviceNameInput.
        super(null,root,
                (MaterialCardView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextInputEditText) bindings[7],
                (MaterialButton) bindings[6],
                (ImageView) bindings[9],
                (TextView) bindings[10],
                (LinearLayout) bindings[8],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[15]
        );

        // Tags are cleared on every view taken from slots 0 to 6; the id-mapped views in slots 7
        // to 15 keep theirs.
        this.product.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.targetsLayout = (LinearLayout) bindings[3];
        this.targetsLayout.setTag(null);
        this.setRootTag(root);

        // Runs last so the first rebind sees every final field already assigned.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigned rather than or-ed, so invalidating replaces any pending bits with bit 2.
            this.dirtyFlags = 2L;
        }

        // Called outside the lock, after the flag is set.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0L;
        synchronized (this)
        {
            // Copies and clears the flags in one locked step, so an invalidateAll arriving during
            // the view updates sets bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean visible = this.visible;
        boolean isVisible = false;
        // Mask 3 covers bits 1 and 2; flags of 2 from invalidateAll pass this check.
        if ((dirtyFlags & 3L) != 0L)
        {
            // A null value counts as not visible
            isVisible = visible != null && visible;
            dirtyFlags |= isVisible ? 168L : 84L;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // With visible true, product is GONE while the secondary button and the three layouts
            // are VISIBLE; with false or null it is the reverse. The primary button is GONE in
            // both cases.
            this.product.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            this.primaryButton.setVisibility(View.GONE);
            this.secondaryButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            this.detailsLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            this.infoLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            this.targetsLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        }
    }
}
