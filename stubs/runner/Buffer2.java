// Stand-in: a merged Runnable under the name the app uses. Kind 2, the only one the app makes, is
// socket.io-client's EventThread task: it runs the task, and once no posted task is left it shuts
// the ThreadDispatcher executor down.
package runner;

import app.executor2.ThreadDispatcher;

import java.util.logging.Level;

public final class Buffer2 implements Runnable {
    public final int kind;
    public final Runnable task;

    public Buffer2(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            ThreadDispatcher.LOG.log(Level.SEVERE, "Task threw exception", t);
            throw t;
        } finally {
            synchronized (ThreadDispatcher.class) {
                ThreadDispatcher.pendingCount--;
                if (ThreadDispatcher.pendingCount == 0) {
                    ThreadDispatcher.executor.shutdown();
                    ThreadDispatcher.executor = null;
                    ThreadDispatcher.mainThread = null;
                }
            }
        }
    }
}
