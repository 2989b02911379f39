/*
 * All instances are equal to each other and share one hash code, so a hash map holds at most one
 * SingletonKey entry. Each instance carries a CacheKey and a ByteWindow of the given size.
 */
package app.cache;

import buffers.BufferEngine;
import buffers.ByteWindow;

public final class SingletonKey {
    public final CacheKey entry;
    public final ByteWindow state;

    public SingletonKey(int size, CacheKey entry) {
        this.entry = entry;
        int defaultMode = BufferEngine.defaultMode;
        this.state = new ByteWindow(size, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        return SingletonKey.class.hashCode();
    }
}
