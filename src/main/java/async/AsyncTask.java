/*
 * Background task that shares state with a TaskFuture. The future wraps a DeferredTask built
 * around this object, and when it finishes it passes the result back through postResult, which
 * hands it to the main thread. run delegates the actual work to the executor owner, and
 * awaitRelease waits up to five seconds on that owner's semaphore.
 */
package async;

import background.tasks.DeferredTask;

import util.DelayedCall;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import executor.ExecutorOwner;

import app.parcel3.ItemHandler;

public final class AsyncTask implements Runnable
{
    public volatile int status;

    public final ExecutorOwner executorOwner;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean taskInvoked;
    public final TaskFuture future;

    public AsyncTask(final ExecutorOwner executorOwner)
    {
        this.executorOwner = executorOwner;
        // Status starts at 1; no code in this class changes it.
        this.status = 1;
        this.cancelled = new AtomicBoolean();
        this.taskInvoked = new AtomicBoolean();
        // The future is created last because the DeferredTask and TaskFuture receive this object
        // and may read the fields set above.
        this.future = new TaskFuture(this, new DeferredTask(this));
    }

    /**
     * Throws UnsupportedOperationException as soon as the owner has any handler registered; only
     * with no handlers does it reach the wait.
     */
    public final void awaitRelease()
    {
        final ExecutorOwner o = executorOwner;
        final Iterator it = o.handlers.iterator();
        if(it.hasNext()) {
            ((ItemHandler) it.next()).getClass();
            throw new UnsupportedOperationException();
        }
        try {
            o.semaphore.tryAcquire(0, 5L, TimeUnit.SECONDS);
        }
        catch(final InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /**
     * One main-thread Handler shared by all instances, created lazily on first use.
     */
    public static Handler mainHandler;

    public final void postResult(final Object results) {
        final Handler handler;
        // Locking on the class stops two threads from each creating their own Handler on first
        // use.
        synchronized(AsyncTask.class) {
            if (mainHandler == null)
                mainHandler = new Handler(Looper.getMainLooper());
            handler = mainHandler;
        }
        // The result is sent to the main looper in a DelayedCall, so delivery happens on the UI
        // thread and not on the worker thread.
        handler.post(new DelayedCall(21, this, results));
    }

    @Override
    public final void run() {
        this.executorOwner.runTasks();
    }
}
