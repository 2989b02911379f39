// Stand-in: Material's ShapePath.PathOperation under the name the app uses: one step of a shape's path.
package app.shapes;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathOperation {
    public abstract void applyTo(Matrix matrix, Path path);
}
