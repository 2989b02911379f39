// Stand-in: Okio's AsyncTimeout (the queue of timeouts its watchdog thread serves) under the name the
// app uses; written from its callers, as the served AsyncTimeout keeps its queue private.
package io.bytes;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class DelegateDrawable {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** The queue's head, null while no watchdog runs. */
    public static DelegateDrawable head;
    /** The next timeout in the queue, soonest deadline first. */
    public DelegateDrawable next;
    public long deadlineNanos;

    /** Runs once this timeout's deadline has passed. */
    public void process() {
    }
}
