/*
 * Declares one method that builds a Path from a float size and a qrcode.Neighbors value.
 */
package drawing.paint;

import android.graphics.Path;

import qrcode.Neighbors;

public interface PathProvider {
    Path createPath(float size, Neighbors neighbors);
}
