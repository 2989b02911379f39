// Stand-in: Compose runtime's createSynchronizedObject under the name the app uses.
package sync;

public final class SharedLocks {
    private SharedLocks() {
    }

    public static SharedLock create() {
        return new SharedLock();
    }
}
