// Stand-in: Play services' sign-in loader, the owner of an AsyncTask, under the name the app uses:
// the clients that sign in, the semaphore they release, and the start of its pending task.
package executor;

import async.AsyncTask;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class ExecutorOwner {
    public final Set<Object> handlers = new LinkedHashSet<>();
    public final Semaphore semaphore = new Semaphore(0);
    public final Executor executor;
    public AsyncTask pending;

    public ExecutorOwner(Executor executor) {
        this.executor = executor;
    }

    public void runTasks() {
        AsyncTask task = pending;
        pending = null;
        if (task != null) {
            task.status = 2;
            executor.execute(task.future);
        }
    }
}
