/*
 * Spreads one Integer level across four progress bars in bands of ten. invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the object's lock,
 * then sets each bar from the level. The level field has no setter here, so writing it alone
 * schedules nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

public final class SensorLevelBinding extends databinding.BindingInflater
{


    /**
     * Null counts as 0 for every bar.
     */
    public Integer level;
    public final ProgressBar primaryBar;
    public final ProgressBar secondaryBar;
    public final ProgressBar tertiaryBar;
    public final ProgressBar quaternaryBar;
    public long dirtyFlags;

    public SensorLevelBinding(databinding.BindingComponent bindingComponent, View root,
                              ProgressBar primaryBar, ProgressBar secondaryBar, ProgressBar tertiaryBar,
                              ProgressBar quaternaryBar)
    {
        super(bindingComponent, root, 0);
        this.primaryBar = primaryBar;
        this.secondaryBar = secondaryBar;
        this.tertiaryBar = tertiaryBar;
        this.quaternaryBar = quaternaryBar;
    }



    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 2 falls inside mask 3, so the next executeBindings updates all four bars.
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
    public final void executeBindings()
    {
        long dirtyFlags = 0L;
        int primaryBar_progress = 0;
        int secondaryBar_progress = 0;
        int tertiaryBar_progress = 0;
        int quaternaryBar_progress = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer level = this.level;
        if ((dirtyFlags & 3L) != 0L)
        {
            // The first bar shows the level, each further bar the part above 10, 20 and 30
            primaryBar_progress = level == null ? 0 : level;
            // Example: level 25 gives 25, 15, 5 and -5, which clamp to 25, 15, 5 and 0; level 5
            // gives 5, 0, 0 and 0.
            secondaryBar_progress = primaryBar_progress - 10;
            tertiaryBar_progress = primaryBar_progress - 20;
            quaternaryBar_progress = primaryBar_progress - 30;
            dirtyFlags |= secondaryBar_progress > 0 ? 32L : 16L;
            dirtyFlags |= tertiaryBar_progress > 0 ? 128L : 64L;
            dirtyFlags |= quaternaryBar_progress > 0 ? 8L : 4L;
            // Only the three derived values are clamped at 0; a negative level reaches the primary
            // bar unchanged.
            if (quaternaryBar_progress <= 0)
            {
                quaternaryBar_progress = 0;
            }
            if (secondaryBar_progress <= 0)
            {
                secondaryBar_progress = 0;
            }
            if (tertiaryBar_progress <= 0)
            {
                tertiaryBar_progress = 0;
            }
        }

        // All four bars are set together whenever bit 1 or bit 2 was dirty.
        if ((dirtyFlags & 3L) != 0L)
        {
            this.primaryBar.setProgress(primaryBar_progress);
            this.secondaryBar.setProgress(secondaryBar_progress);
            this.tertiaryBar.setProgress(tertiaryBar_progress);
            this.quaternaryBar.setProgress(quaternaryBar_progress);
        }
    }
}
