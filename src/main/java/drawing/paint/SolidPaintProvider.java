/*
 * Creates a fresh Paint on each call, set to the one ARGB color int the provider holds.
 */
package drawing.paint;

import android.graphics.Paint;

import util.StringUtils;

public final class SolidPaintProvider implements PaintProvider {
    public final int color;

    public SolidPaintProvider(int color) {
        this.color = color;
    }

    @Override
    public Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(this.color);
        return paint;
    }

    /**
     * Two providers are equal exactly when their color ints match. hashCode returns that same int,
     * so equal providers always share a hash.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SolidPaintProvider) && this.color == ((SolidPaintProvider) other).color;
    }

    public int hashCode() {
        return this.color;
    }

    public String toString() {
        return StringUtils.appendIntAndChar(new StringBuilder("Solid(color="), this.color, ')');
    }
}
