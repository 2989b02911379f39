/*
 * Stores the sensor item's views and its nested level binding as final fields, set once by the
 * constructor, for the subclass to reach. It passes 1 to the parent, where the other binding bases
 * in this package pass 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class SensorItemBindingBase extends databinding.BindingInflater{


    public final ImageView moreButton;
    public final View divider;
    public final MaterialCardView cardView;
    public final TextView batteryLevelText;
    /**
     * A binding of its own, not a view; the subclass forwards invalidation, pending checks and
     * execution to it.
     */
    public final SensorLevelBinding levelBar;
    public final TextView nameText;
    public final TextView productText;
    public final ImageView productImage;
    public final TextView updateText;
    public static final int DEFAULT_SOURCE_ID = 0;

    public SensorItemBindingBase(databinding.BindingComponent bindingComponent, View root, ImageView moreButton, View divider, MaterialCardView cardView, TextView batteryLevelText, SensorLevelBinding levelBar, TextView nameText, TextView productText, ImageView productImage, TextView updateText) {
        super(bindingComponent, root, 1);
        this.moreButton = moreButton;
        this.divider = divider;
        this.cardView = cardView;
        this.batteryLevelText = batteryLevelText;
        this.levelBar = levelBar;
        this.nameText = nameText;
        this.productText = productText;
        this.productImage = productImage;
        this.updateText = updateText;
    }


}
