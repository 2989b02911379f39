package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class SensorItemBindingBase extends databinding.BindingInflater{


    public final ImageView headerIcon;
    public final View divider;
    public final MaterialCardView cardView;
    public final TextView titleText;
    /**
     * SensorItemBinding calls this nested binding unconditionally on invalidate, pending check and
     * execute, so it must not be null.
     */
    public final SensorLevelBinding levelBar;
    public final TextView batteryLevelText;
    public final TextView gasLevelText;
    public final ImageView menuIndicator;
    public final TextView updateText;
    public static final int DEFAULT_SOURCE_ID = 0;

    /**
     * Subclasses pass views that are already resolved. The levelBar argument is a child binding,
     * not a view.
     */
    public SensorItemBindingBase(databinding.BindingComponent bindingComponent, View root, ImageView headerIcon, View divider, MaterialCardView cardView, TextView titleText, SensorLevelBinding levelBar, TextView batteryLevelText, TextView gasLevelText, ImageView menuIndicator, TextView updateText) {
        super(bindingComponent, root, 1);
        this.headerIcon = headerIcon;
        this.divider = divider;
        this.cardView = cardView;
        this.titleText = titleText;
        this.levelBar = levelBar;
        this.batteryLevelText = batteryLevelText;
        this.gasLevelText = gasLevelText;
        this.menuIndicator = menuIndicator;
        this.updateText = updateText;
    }


}
