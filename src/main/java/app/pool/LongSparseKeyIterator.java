/*
 * Walks a LongSparseArray's keys by index as a Kotlin LongIterator, yielding them in the array's
 * ascending key order. Size is re-read on every hasNext call.
 */
package app.pool;

import android.util.LongSparseArray;

import kotlin.collections.LongIterator;

public final class LongSparseKeyIterator extends LongIterator {

    public int index;
    public final LongSparseArray array;

    public LongSparseKeyIterator(LongSparseArray longSparseArray) {
        this.array = longSparseArray;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.size();
    }

    @Override
    public final long nextLong() {
        LongSparseArray longSparseArray = this.array;
        int i = this.index;
        // The index advances before keyAt runs, and no bound is checked here, so callers must get
        // true from hasNext first.
        this.index = i + 1;
        return longSparseArray.keyAt(i);
    }
}
