// Stand-in: Compose foundation's WindowInsets under the name the app uses: its four edge reads (top,
// left, bottom, right) by density and, for the sides, layout direction.
package edges;

import metrics.LayoutMetrics;
import metrics.TextLayoutOptions;

public interface EdgeValues {
    int readFirst(LayoutMetrics density);

    int readSecond(LayoutMetrics density, TextLayoutOptions layoutDirection);

    int readThird(LayoutMetrics density);

    int readFourth(LayoutMetrics density, TextLayoutOptions layoutDirection);
}
