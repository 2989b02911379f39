/*
 * Exposes a Material chip to accessibility services as up to two virtual views, the chip body and
 * its close icon, by filling in node info for each id the touch helper asks about.
 */
package app.chip;

import app.accessibility.AccessibilityAction;
import app.accessibility.NodeInfoCompat;
import app.touch.TouchHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends TouchHelper {
    public final Chip chip;

    /**
     * The first chip is the one queried for state and text, and the second is handed to the
     * superclass as the host view.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    // Virtual view 0 is the chip body, 1 the close icon when it is shown and clickable.
    @Override
    public final void collectVirtualViews(ArrayList ids) {
        ids.add(Integer.valueOf(0));
        int chipValue = Chip.Q;
        if (this.chip.c()) {
            ChipContentDrawable delegate = this.chip.e;
            if (delegate != null && delegate.closeIconVisible && this.chip.h != null) {
                ids.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void populateNode(int id, NodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo nativeNode = nodeInfo.info;
        if (id == 1) {
            CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                nativeNode.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = this.chip.getText();
                Context context = this.chip.getContext();
                // When there is no explicit close-icon description, the Material string resource
                // is formatted with the chip text, or with an empty string when the text is empty.
                // The result is trimmed so that an empty text leaves no stray whitespace.
                int i = R.string.mtrl_chip_close_icon_content_description;
                Object[] objArr = new Object[1];
                objArr[0] = !TextUtils.isEmpty(text) ? text : "";
                nativeNode.setContentDescription(context.getString(i, objArr).trim());
            }
            nativeNode.setBoundsInParent(Chip.a(this.chip));
            // The click action lets accessibility services activate the close icon directly.
            nodeInfo.addAction(AccessibilityAction.CLICK);
            nativeNode.setEnabled(this.chip.isEnabled());
            return;
        }
        // Any other id, the body included, gets an empty description and the fixed bounds
        // Chip.R_2.
        nativeNode.setContentDescription("");
        nativeNode.setBoundsInParent(Chip.R_2);
    }
}
