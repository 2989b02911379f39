// Stand-in: Compose foundation's RoundedCornerShape(size in dp) under the name the app uses.
package shape;

import androidx.compose.ui.graphics.Shape;

public final class DpFactory {
    private DpFactory() {
    }

    public static Shape of(float size) {
        return shapes.CornerShapes.rounded(size);
    }
}
