/*
 * Pair of Rects used as a value: two pairs are equal when both Rects match by value in the same
 * order.
 */
package app.pool;

import android.graphics.Rect;

public final class RectPair {

    public final Rect first;
    public final Rect second;

    public RectPair(Rect rect, Rect rect2) {
        this.first = rect;
        this.second = rect2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RectPair)) {
            return false;
        }
        RectPair rectPair = (RectPair) obj;
        return rectPair.first.equals(this.first) && rectPair.second.equals(this.second);
    }

    public final int hashCode() {
        // XOR gives (a, b) and (b, a) the same hash, and any pair whose two Rects are equal hashes
        // to 0; a null Rect throws NullPointerException here.
        return this.first.hashCode() ^ this.second.hashCode();
    }

    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
