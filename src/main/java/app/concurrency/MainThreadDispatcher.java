/*
 * Wraps the supplied ExecutorService in a SerialExecutorImpl so that submitted tasks run one at a
 * time in submission order. It also exposes a coroutine dispatcher obtained from that same serial
 * executor.
 */
package app.concurrency;

import Aa.G_2;

import background.tasks.HandlerTask;

import androidx.work.impl.utils.SerialExecutorImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadDispatcher implements MainThreadRunner {

    public final SerialExecutorImpl executor;

    public final CoroutineDispatcher dispatcher;

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HandlerTask mainThreadTask = new HandlerTask(this, 3);

    public MainThreadDispatcher(ExecutorService executorService) {
        this.executor = new SerialExecutorImpl(executorService);
        this.dispatcher = G_2.f(executor);
    }

    public final void runOnExecutor(Runnable task) {
        executor.execute(task);
    }
}
