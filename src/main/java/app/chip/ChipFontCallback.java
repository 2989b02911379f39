/*
 * Reacts to a typeface load by re-laying out the text that uses it. Kind 0 targets a Chip
 * directly, and any other kind targets a DelegateState that may lead to a ChipContentDrawable. The
 * target's runtime type must match kind, because each branch casts it without checking.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.textdrawable.DelegateState;
import app.textdrawable.DrawableHolder;
import app.ui.helpers.UiHelpers;

public final class ChipFontCallback extends UiHelpers {
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    private final void onIndexChanged(int newIndex) {
    }

    @Override
    public final void applyTypeface(Typeface tf, boolean fontPreloadFailed) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipContentDrawable delegate = chip.e;
                // Setting the text again, either the drawable's text or the chip's current text,
                // makes the chip measure it with the new typeface, and requestLayout then
                // invalidate resize and redraw it.
                if (delegate.useDrawableText) {
                    chip.setText(delegate.text);
                } else {
                    chip.setText(chip.getText());
                }
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // When the font failed to load, nothing is marked dirty or redrawn.
                if (!fontPreloadFailed) {
                    DelegateState state = (DelegateState) this.target;
                    state.dirty = true;
                    // The referenced drawable may be null, and then only the dirty flag is set.
                    DrawableHolder cb = (DrawableHolder) state.delegateRef.get();
                    if (cb != null) {
                        ChipContentDrawable drawable = (ChipContentDrawable) cb;
                        drawable.refreshTextLayout();
                        drawable.invalidateSelf();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void setState(int dummy) {
        // For kind 0 a state change needs no work, while other kinds refresh the drawable exactly
        // as a successful typeface load does.
        switch (this.kind) {
            case 0:
                break;
            default:
                DelegateState state = (DelegateState) this.target;
                state.dirty = true;
                DrawableHolder cb = (DrawableHolder) state.delegateRef.get();
                if (cb != null) {
                    ChipContentDrawable drawable = (ChipContentDrawable) cb;
                    drawable.refreshTextLayout();
                    drawable.invalidateSelf();
                    break;
                }
                break;
        }
    }
}
