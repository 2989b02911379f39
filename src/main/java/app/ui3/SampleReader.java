/*
 * Reader that takes a PixelRect, a long, an int and TextLayoutOptions and returns an int.
 */
package app.ui3;

import metrics.PixelRect;
import metrics.TextLayoutOptions;

public interface SampleReader {
    int read(PixelRect p0, long p1, int p2, TextLayoutOptions p3);
}
