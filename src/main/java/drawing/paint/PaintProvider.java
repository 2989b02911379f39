/*
 * Declares the single factory method that returns a Paint for drawing.
 */
package drawing.paint;

import android.graphics.Paint;

public interface PaintProvider {
    Paint createPaint();
}
