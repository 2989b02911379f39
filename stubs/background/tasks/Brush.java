// Stand-in: Okio's AsyncTimeout.awaitTimeout (the watchdog's wait for the next expired timeout) under
// the name the app uses; written from its caller, io/bytes/WatchdogThread.
package background.tasks;

import io.bytes.DelegateDrawable;

import java.util.concurrent.TimeUnit;

public final class Brush {
    private static final long IDLE_NANOS = TimeUnit.SECONDS.toNanos(60);

    private Brush() {
    }

    /**
     * Called under DelegateDrawable.lock: the first timeout whose deadline has passed, taken off the
     * queue; null when none has expired yet; the head once the queue stayed empty for the idle time.
     */
    public static DelegateDrawable pop() throws InterruptedException {
        DelegateDrawable head = DelegateDrawable.head;
        if (head == null) {
            return null;
        }
        DelegateDrawable node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            DelegateDrawable.condition.await(IDLE_NANOS, TimeUnit.NANOSECONDS);
            return head.next == null && System.nanoTime() - start >= IDLE_NANOS ? head : null;
        }
        long wait = node.deadlineNanos - System.nanoTime();
        if (wait > 0) {
            DelegateDrawable.condition.await(wait, TimeUnit.NANOSECONDS);
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
