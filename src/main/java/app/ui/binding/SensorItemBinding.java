/*
 * Binds a sensor item whose only live part is a nested SensorLevelBinding. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's own flag and then pass through
 * to the level bar. The static block registers one included layout in INCLUDES and fills an
 * id-to-slot map. The constructor takes its views already resolved and reads neither of these.
 */
package app.ui.binding;

import app.ui.wallet.ActivityWalletBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanebex.gasable.R;
import com.google.android.material.card.MaterialCardView;

public final class SensorItemBinding extends SensorItemBindingBase
{
    /**
     * Row 1 of its layout, index and layout-id tables is filled in the static block below.
     */
    public static final ActivityWalletBinding INCLUDES = new ActivityWalletBinding(23, 11);
    public static final SparseIntArray VIEW_INDEX_MAP;

    static
    {
        // These three one-element arrays line up by position: the included layout's name, its
        // binding slot 2 and its layout resource.
        String[] include0i = {"widget_sensor_level"};
        int[] include1i = {2};
        int[] layout0i  = {R.layout.widget_sensor_level};

        ((String[][]) INCLUDES.layouts)[1] = include0i;
        ((int[][]) INCLUDES.indexes)[1] = include1i;
        ((int[][]) INCLUDES.layoutIds)[1] = layout0i;

        // Ids map one each to slots 3 to 22.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.sensor_header , 3);
        VIEW_INDEX_MAP.put(R.id.menu_indicator , 4);
        VIEW_INDEX_MAP.put(R.id.sensor_name , 5);
        VIEW_INDEX_MAP.put(R.id.button_more , 6);
        VIEW_INDEX_MAP.put(R.id.divider1 , 7);
        VIEW_INDEX_MAP.put(R.id.divider2 , 8);
        VIEW_INDEX_MAP.put(R.id.sensor_battery_image , 9);
        VIEW_INDEX_MAP.put(R.id.sensor_battery_level_label , 10);
        VIEW_INDEX_MAP.put(R.id.sensor_battery_level , 11);
        VIEW_INDEX_MAP.put(R.id.divider3 , 12);
        VIEW_INDEX_MAP.put(R.id.sensor_product_image , 13);
        VIEW_INDEX_MAP.put(R.id.sensor_product_label , 14);
        VIEW_INDEX_MAP.put(R.id.sensor_product , 15);
        VIEW_INDEX_MAP.put(R.id.sensor_battery_layout , 16);
        VIEW_INDEX_MAP.put(R.id.sensor_gas_level_image , 17);
        VIEW_INDEX_MAP.put(R.id.sensor_gas_level_label , 18);
        VIEW_INDEX_MAP.put(R.id.sensor_gas_level_icon , 19);
        VIEW_INDEX_MAP.put(R.id.sensor_update_image , 20);
        VIEW_INDEX_MAP.put(R.id.sensor_update_label , 21);
        VIEW_INDEX_MAP.put(R.id.sensor_update , 22);
    }


    /**
     * Starts at 0; invalidateAll sets it to 2.
     */
    public long dirtyFlags;

    public SensorItemBinding(databinding.BindingComponent bindingComponent, View root, ImageView moreButton, View divider, MaterialCardView cardView, TextView batteryLevelText, SensorLevelBinding levelBar, TextView nameText, TextView productText, ImageView productImage, TextView updateText)
    {
        super(bindingComponent, root, moreButton, divider, cardView, batteryLevelText, levelBar, nameText, productText, productImage, updateText);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 2L;
        }

        (this.levelBar).invalidateAll();
        // The nested level bar has already been invalidated at this point, so its own flag is set
        // as well.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // This binding's flag is checked under its own lock, but the nested bar is queried
            // after the lock is released, so the two answers are not taken together.
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        if ((this.levelBar).hasPendingBindings())
        {
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing on this item's own views is updated; every visible change comes from the
            // nested level bar below.
            this.dirtyFlags = 0L;
        }

        (this.levelBar).executePendingBindings();
    }
}
