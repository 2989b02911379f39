// Stand-in: WorkManager's ListenableWorker.Result.Retry under the name the app uses.
package androidx.work

typealias n_2 = ListenableWorker.Result.Retry
