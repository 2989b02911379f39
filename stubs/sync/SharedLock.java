// Stand-in: Compose runtime's SynchronizedObject (a plain lock object) under the name the app uses.
package sync;

public class SharedLock {
}
