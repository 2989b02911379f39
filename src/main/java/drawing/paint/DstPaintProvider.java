/*
 * Hands out, through INSTANCE, fresh Paint objects colored by OrderUiKt.toArgbInt and set to
 * PorterDuff DST mode, which leaves whatever is already drawn untouched.
 */
package drawing.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.order.compose.OrderUiKt;

public final class DstPaintProvider implements PaintProvider {
    public static final DstPaintProvider INSTANCE = new DstPaintProvider();

    @Override
    public Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(OrderUiKt.toArgbInt(0L));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST));
        return paint;
    }
}
