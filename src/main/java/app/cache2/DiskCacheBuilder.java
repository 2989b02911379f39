/*
 * Holds mutable settings until build() turns them into a CacheBundle. When maxSizeRatio is
 * positive, the cache size comes from the total size of the volume that holds the directory.
 */
package app.cache2;

import android.os.StatFs;

import io.bytes.CacheRequest;
import io.bytes.ListenerSource;

import java.io.File;

import kotlin.ranges.RangesKt;

public final class DiskCacheBuilder {

    public ListenerSource fileSystem;
    public CacheRequest directory;
    public Ha.d_2 dispatcher;
    public double maxSizeRatio;
    public long minSize;
    public long maxSize;

    public final CacheBundle build() {
        long maxSize;
        CacheRequest directory = this.directory;
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        }

        // The directory is created first so StatFs can query the volume it lives on. Any exception
        // in this block, including coerceIn rejecting minSize above maxSize, falls back to
        // minSize.
        if (this.maxSizeRatio > 0.0D) {
            try {
                File file = directory.toFile();
                file.mkdir();
                String path = file.getAbsolutePath();
                StatFs stats = new StatFs(path);
                double ratio = this.maxSizeRatio;
                long blockCount = stats.getBlockCountLong();
                long blockSize = stats.getBlockSizeLong();
                // Example: ratio 0.02 of 1,000,000 blocks of 4096 bytes gives 81,920,000 bytes,
                // which is then clamped into [minSize, maxSize].
                long size = (long) (ratio * (double) blockCount * (double) blockSize);
                maxSize = RangesKt.coerceIn(size, this.minSize, this.maxSize);
            } catch (Exception e) {
                maxSize = this.minSize;
            }
        } else {
            // A ratio of zero or less gives a maximum size of zero, ignoring both minSize and
            // maxSize.
            maxSize = (long) 0;
        }

        ListenerSource fileSystem = this.fileSystem;
        Ha.d_2 dispatcher = this.dispatcher;
        return new CacheBundle(maxSize, dispatcher, fileSystem, directory);
    }
}
