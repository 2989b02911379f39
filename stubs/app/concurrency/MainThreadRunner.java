// Stand-in: WorkManager's TaskExecutor type under the name the app uses; the app's task executor
// declares it and overrides nothing of it.
package app.concurrency;

public interface MainThreadRunner {
}
