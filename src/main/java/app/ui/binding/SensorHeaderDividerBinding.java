/*
 * Tracks a dirty flag for a divider binding but changes no views. invalidateAll sets bit 1 and
 * requests a rebind, and executeBindings only clears the flag. Its id map is filled statically but
 * is not read by the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quanebex.gasable.R;

public final class SensorHeaderDividerBinding extends DividerBindingBase
{
    public static final SparseIntArray VIEW_INDEX_MAP;

    static
    {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.sensor_header , 1);
        VIEW_INDEX_MAP.put(R.id.divider1 , 2);
        VIEW_INDEX_MAP.put(R.id.divider2 , 3);
        VIEW_INDEX_MAP.put(R.id.divider3 , 4);
    }


    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    public SensorHeaderDividerBinding(databinding.BindingComponent bindingComponent, View root, View divider)
    {
        super(bindingComponent, root, divider);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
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
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }
}
