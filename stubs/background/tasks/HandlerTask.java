// Stand-in: WorkManager's main-thread executor (kind 3: it posts each task to its owner's main
// Handler) under the name the app uses.
package background.tasks;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerTask implements Executor {
    public final Object owner;
    public final int kind;

    public HandlerTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        ((app.concurrency.MainThreadDispatcher) owner).mainHandler.post(task);
    }
}
