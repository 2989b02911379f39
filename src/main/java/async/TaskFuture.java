/*
 * FutureTask whose completion and failure handling depend on kind, fixed by the constructor used.
 * Kind 0 runs a DeferredTask for an AsyncTask and posts its outcome back through that task. Kind 1
 * wraps a Runnable for an AnalyticsConfig and sends failures to that config's service handler or
 * to the log. Kind 2 runs a Callable and delivers its result, or any error it raised, to a
 * ResultCallback stored in owner, then clears owner.
 */
package async;

import background.tasks.DeferredTask;

import android.util.Log;

import analytics.AnalyticsConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import results.ResultCallback;
import results.ResultWrapper;

public final class TaskFuture extends FutureTask
{
    /**
     * What owner holds depends on kind: an AsyncTask for 0, an AnalyticsConfig for 1, and for 2 a
     * ResultCallback that must be assigned before the task completes.
     */
    public Object owner;
    public final int kind;

    public TaskFuture(final AsyncTask owner, final DeferredTask deferredTask) {
        super(deferredTask);
        this.kind = 0;
        this.owner = owner;
    }

    public TaskFuture(final AnalyticsConfig owner, final Runnable runnable, final Object o) {
        super(runnable, o);
        this.kind = 1;
        this.owner = owner;
    }

    /**
     * Leaves owner null; done casts it to ResultCallback, so an owner still unset when the task
     * finishes causes a NullPointerException unless the task was cancelled.
     */
    public TaskFuture(final Callable callable) {
        super(callable);
        this.kind = 2;
    }

    @Override
    public void done() {
        // Called once the future finishes, whether it completed normally, failed or was cancelled.
        switch (this.kind) {
            case 0: {
                final AsyncTask owner = (AsyncTask)this.owner;
                try {
                    final Object value = this.get();
                    // Posts only while the owner's taskInvoked flag is false, so a result that has
                    // already been delivered is not sent a second time.
                    if (!owner.taskInvoked.get()) {
                        owner.postResult(value);
                    }
                }
                catch (InterruptedException ex) {}
                catch (ExecutionException ex2) {
                    // A failure in the background work is rethrown unchecked, with the original
                    // cause.
                    throw new RuntimeException("An error occurred while executing doInBackground()", ex2.getCause());
                }
                catch (CancellationException ex3) {
                    // Cancellation still notifies the owner, posting null as the result.
                    if (!owner.taskInvoked.get()) {
                        owner.postResult(null);
                    }
                } catch (final Throwable t) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", t);
                }
                return;
            }
            case 2 : {
                try {
                    // A cancelled task delivers nothing. Otherwise the callback gets the result,
                    // or a ResultWrapper holding the InterruptedException or ExecutionException.
                    if (!this.isCancelled()) {
                        try {
                            ((ResultCallback)this.owner).onResult((ResultWrapper)this.get());
                        }
                        catch (InterruptedException ex4) {
                            ((ResultCallback)this.owner).onResult(new ResultWrapper(ex4));
                        }
                        catch (ExecutionException ex5) {
                            ((ResultCallback)this.owner).onResult(new ResultWrapper(ex5));
                        }
                    }
                }
                finally {
                    // Clearing owner in finally means the callback is released even if onResult
                    // throws.
                    this.owner = null;
                }
                return;
            }
            default: {
                // Kind 1 keeps FutureTask's default completion behaviour.
                super.done();
                return;
            }
        }
    }

    @Override
    public void setException(final Throwable thrown) {
        // Called when the wrapped work throws.
        switch (this.kind)
        {
            case 1: {
                // Kind 1 hands the failure to the service's uncaught-exception handler if it has
                // one; otherwise it logs at error level (6 is Log.ERROR) under the GAv4 tag, only
                // if that level is enabled.
                final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = ((AnalyticsConfig)this.owner).service.uncaughtExceptionHandler;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), thrown);
                } else if (Log.isLoggable("GAv4", 6)) {
                    final String message = "MeasurementExecutor: job failed with ".concat(String.valueOf(thrown));
                    Log.e("GAv4", message);
                }
                // The exception is always stored in the future as well, so get still throws
                // ExecutionException.
                super.setException(thrown);
                return;
            }
            default: {
                super.setException(thrown);
                return;
            }
        }
    }
}
