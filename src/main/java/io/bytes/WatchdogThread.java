/*
 * Background loop that repeatedly takes the next DelegateDrawable from Brush.pop while holding
 * DelegateDrawable.lock, then calls process on it after the lock is released. The thread ends when
 * pop returns the current head, clearing head first. The finally block releases the lock on that
 * path too. A null result or an InterruptedException simply starts the next pass.
 */
package io.bytes;

import background.tasks.Brush;

import java.util.concurrent.locks.ReentrantLock;

public final class WatchdogThread extends Thread {
    @Override
    public final void run() {
        while (true) {
            try {
                DelegateDrawable asyncTimeout;
                ReentrantLock lock = DelegateDrawable.lock;
                lock.lock();
                try {
                    asyncTimeout = Brush.pop();
                    if (asyncTimeout == DelegateDrawable.head) {
                        DelegateDrawable.head = null;
                        return;
                    }
                } finally {
                    lock.unlock();
                }
                if (asyncTimeout != null) {
                    asyncTimeout.process();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    public WatchdogThread(String name) {
        super(name);
    }
}
