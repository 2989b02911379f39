/*
 * Supplies, through its single INSTANCE, a new Paint on each call. Its color comes from
 * OrderUiKt.toArgbInt and it uses PorterDuff DST mode, under which drawing keeps the destination
 * pixels unchanged.
 */
package drawing.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.order.compose.OrderUiKt;

public final class DstFillPaintProvider implements PaintProvider {
    public static final DstFillPaintProvider INSTANCE = new DstFillPaintProvider();

    @Override
    public Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(OrderUiKt.toArgbInt(0L));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST));
        return paint;
    }
}
