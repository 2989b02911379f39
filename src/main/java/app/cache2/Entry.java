/*
 * Per-key cache record that owns two clean file paths and two matching temporary paths. It hands
 * out Snapshots only while it is readable, has no current editor and is not a zombie. The
 * openCount raised here is lowered again by Snapshot.close.
 */
package app.cache2;

import editing.Editor;

import io.bytes.CacheRequest;

import java.io.IOException;
import java.util.ArrayList;

public final class Entry {

    public boolean readable;
    public Editor currentEditor;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public final DiskCache cache;
    public int openCount;
    public boolean zombie;

    public Entry(final DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;

        cache.getClass();
        // Each entry has two slots, and the lengths array, both lists and the loop below all
        // assume that count.
        lengths = new long[2];
        cleanFiles = new ArrayList(2);
        cache.getClass();
        dirtyFiles = new ArrayList(2);

        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // Example for key "k": the loop yields "k.0" and "k.0.tmp", then "k.1" and "k.1.tmp".
        // Resetting the length to just after the dot drops the previous index and suffix.
        int truncateTo = fileBuilder.length();

        cache.getClass();
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            cleanFiles.add(this.cache.fileSystem.resolve(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            dirtyFiles.add(this.cache.fileSystem.resolve(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    public final Snapshot snapshot() {
        if (!readable) {
            return null;
        }

        if (currentEditor != null || zombie) {
            return null;
        }

        // If any clean file has vanished from storage, the entry can no longer be read. It is
        // removed and no snapshot is returned.
        for (Object file : cleanFiles) {
            if (!cache.storage.exists((CacheRequest) file)) {
                try {
                    cache.removeEntry(this);
                } catch (Exception e) {
                    // removeEntry may throw an undeclared IOException; only that one is ignored
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                return null;
            }
        }
        openCount++;
        return new Snapshot(cache, this);
    }
}
