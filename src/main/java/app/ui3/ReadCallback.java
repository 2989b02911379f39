/*
 * Callback that takes a PixelRect, a long and an int and returns an int.
 */
package app.ui3;

import metrics.PixelRect;

public interface ReadCallback {
    int read(PixelRect p0, long p1, int p2);
}
