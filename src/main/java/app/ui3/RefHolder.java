/*
 * Holds a pending AtomicReference that starts at null and a SharedLock made by
 * SharedLocks.create().
 */
package app.ui3;

import java.util.concurrent.atomic.AtomicReference;

import sync.SharedLock;
import sync.SharedLocks;

public final class RefHolder {
    public final AtomicReference pending;
    public final SharedLock settings;

    public RefHolder() {
        this.pending = new AtomicReference(null);
        this.settings = SharedLocks.create();
    }
}
