/*
 * Binds a device selection screen around one Boolean. setVisible stores it, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings then snapshots and clears the
 * bits under the object's lock. If either bit was set, it shows either the message container alone
 * or the action button together with the message list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanebex.gasable.R;
import com.google.android.material.button.MaterialButton;

public final class DeviceSelectBinding extends DeviceSelectBindingBase
{
    public static final SparseIntArray VIEW_INDEX_MAP;

    static
    {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.device_select_msg1 , 4);
        VIEW_INDEX_MAP.put(R.id.device_select_msg2 , 5);
    }


    public long dirtyFlags = -1L;
    public final FrameLayout messageContainer;

    public DeviceSelectBinding(View root)
    {
        // Six slots; the two mapped message ids fill slots 4 and 5, and the constructor reads
        // slots 0 to 5.
        this(root, databinding.BindingInflater.mapBindings(root, 6, null, VIEW_INDEX_MAP));
    }

    private DeviceSelectBinding(View root, Object[] bindings)
    {
        // Slot 3 becomes actionButton, slot 4 messageText and slot 1 messageList.
        super(null,root,
                (MaterialButton) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[1]
        );
        TextView messageText2 = (TextView) bindings[5];

        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageContainer = (FrameLayout) bindings[2];
        this.messageContainer.setTag(null);
        this.messageList.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces any pending bits with 2 rather than adding to them.
            this.dirtyFlags = 2L;
        }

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
    public final void setVisible(Boolean boolean1)
    {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.visible = boolean1;
        synchronized (this)
        {
            // Or-ed in, so a pending bit 2 from invalidateAll survives.
            this.dirtyFlags |= 1L;
        }

        // Notifies observers before scheduling the rebind.
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0L;
        synchronized (this)
        {
            // Taken and cleared together under the lock, so a setVisible that races with this pass
            // leaves bit 1 set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean visible = this.visible;
        boolean isVisible = false;
        if ((dirtyFlags & 3L) != 0L)
        {
            // A null value counts as not visible
            isVisible = visible != null && visible;
            dirtyFlags |= isVisible ? 40L : 20L;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Example: visible true hides the action button and the list and shows the container;
            // false or null does the opposite.
            this.actionButton.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            this.messageContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            this.messageList.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }
}
