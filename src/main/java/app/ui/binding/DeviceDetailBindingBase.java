/*
 * Holds the device detail screen's twelve view references, each final and set once from the
 * constructor, plus the mutable visible flag that the subclass reads when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DeviceDetailBindingBase extends databinding.BindingInflater{


    /**
     * The subclass treats null as false; writing this field does not mark the binding dirty by
     * itself.
     */
    public Boolean visible;
    public final TextView criticalLevelValue;
    public final TextInputEditText deviceNameInput;
    public final ImageView productImage;
    public final TextView productName;
    public final MaterialButton primaryButton;
    public final MaterialButton product;
    public final MaterialButton secondaryButton;
    public final MaterialCardView cardView;
    public final TextView statusText;
    public final LinearLayout productTabLayout;
    public final TextView firmwareVersion;
    public final TextView weightTargetsText;
    public static final int DEFAULT_SOURCE_ID = 0;

    /**
     * Arguments are stored by name, not position; the subclass picks which slot fills each
     * parameter, so swapping two arguments of the same type still compiles but wires the wrong
     * view.
     */
    public DeviceDetailBindingBase(databinding.BindingComponent bindingComponent, View root, MaterialCardView cardView, TextView criticalLevelValue, TextView firmwareVersion, TextInputEditText deviceNameInput, MaterialButton product, ImageView productImage, TextView productName, LinearLayout productTabLayout, MaterialButton primaryButton, MaterialButton secondaryButton, TextView statusText, TextView weightTargetsText) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.criticalLevelValue = criticalLevelValue;
        this.firmwareVersion = firmwareVersion;
        this.deviceNameInput = deviceNameInput;
        this.product = product;
        this.productImage = productImage;
        this.productName = productName;
        this.productTabLayout = productTabLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
        this.weightTargetsText = weightTargetsText;
    }


}
