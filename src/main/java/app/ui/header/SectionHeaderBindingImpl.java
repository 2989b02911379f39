/*
 * Keeps the header's title in sync through a dirty-flag word. setTitle and W set bits and call Z,
 * and U reports whether any bit is pending. R takes and clears the flags under the lock, then
 * writes the title to titleText if either bit was set.
 */
package app.ui.header;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanebex.gasable.R;

import P1.b_2;

public final class SectionHeaderBindingImpl extends SectionHeaderBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Maps each header view ID to an index, 1 to 3.
        viewsWithIds.put(R.id.header_back, 1);
        viewsWithIds.put(R.id.header_title, 2);
        viewsWithIds.put(R.id.header_skip, 3);
    }

    public SectionHeaderBindingImpl(b_2 bindingComponent, View view, ImageView navigateBack, TextView titleText,
        TextView skipTxt) {
        super(bindingComponent, view, navigateBack, titleText, skipTxt);
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        Z();
    }

    @Override
    public final void R() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 marks a new title and bit 2 is set by W; either one updates the text, and the
        // write happens outside the lock.
        if ((flags & 3L) != 0L) {
            this.titleText.setText(this.mTitle);
        }
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void W() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        Z();
    }
}
