// Stand-in: Material's ShapePath.PathLineOperation under the name the app uses: a line to (x, y) in
// the shape's own coordinates, which the matrix maps onto the path.
package app.shapes;

import android.graphics.Matrix;
import android.graphics.Path;

public class LineOperation extends PathOperation {
    public float x;
    public float y;

    @Override
    public void applyTo(Matrix matrix, Path path) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(matrix);
    }
}
