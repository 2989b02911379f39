/*
 * Declares the device selection views and the visible flag, leaving setVisible to the subclass so
 * that a change can be flagged dirty and rebound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DeviceSelectBindingBase extends databinding.BindingInflater{


    public abstract void setVisible(Boolean visible);


    /**
     * Read by the subclass's executeBindings; a null value shows the list and the button.
     */
    public Boolean visible;
    public final MaterialButton actionButton;
    public final TextView messageText;
    public final RecyclerView messageList;
    public static final int DEFAULT_SOURCE_ID = 0;

    public DeviceSelectBindingBase(databinding.BindingComponent bindingComponent, View root, MaterialButton actionButton, TextView messageText, RecyclerView messageList) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.messageList = messageList;
    }


}
