/*
 * Runs tasks either inline or on a single-thread executor that is created on first use. runOrPost
 * runs a task directly when the caller is the thread stored in mainThread, and otherwise hands it
 * to post. post counts the task in pendingCount, creates the executor if needed and submits the
 * task wrapped in a Buffer2.
 */
package app.executor2;

import threading.ByteString;

import runner.Buffer2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class ThreadDispatcher extends Thread {

    /**
     * Assigned from outside this class; while it is null, runOrPost always posts, because
     * currentThread never returns null.
     */
    public static ThreadDispatcher mainThread;
    public static final Logger LOG = Logger.getLogger(ThreadDispatcher.class.getName());
    public static final ByteString threadFactory = new ByteString(2);
    public static ExecutorService executor;
    public static int pendingCount = 0;

    public ThreadDispatcher(Runnable runnable) {
        super(runnable);
    }

    public static void runOrPost(Runnable runnable) {
        if (Thread.currentThread() == mainThread) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public static void post(Runnable runnable) {
        Executor exec;
        synchronized (ThreadDispatcher.class) {
            pendingCount++;
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            // The executor is copied to a local inside the lock, so execute runs without holding
            // the class monitor.
            exec = executor;
        }
        exec.execute(new Buffer2(2, runnable));
    }
}
