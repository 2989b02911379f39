// Stand-in: Material's ShapePath.PathArcOperation under the name the app uses: an arc in the oval
// (left, top, right, bottom) from startAngle over sweepAngle degrees.
package app.shapes;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class LoginToVerificationAction extends PathOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public LoginToVerificationAction(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyTo(Matrix matrix, Path path) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        path.transform(inverse);
        path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
        path.transform(matrix);
    }
}
