/*
 * Read handle on an Entry. Its first close() lowers the entry's open count under the cache's lock,
 * and when the count reaches zero on a zombie entry it removes that entry. Later calls do nothing.
 */
package app.cache2;

import java.io.Closeable;

public final class Snapshot implements Closeable {

    public final DiskCache cache;
    public final Entry entry;
    public boolean closed;

    public Snapshot(DiskCache cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;

        synchronized (cache) {
            int i = --(entry.openCount);
            if (i == 0) {
                if (entry.zombie) {
                    cache.removeEntry(entry);
                }
            }
        }
    }
}
