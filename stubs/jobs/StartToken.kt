// Stand-in: WorkManager's StartStopToken under the name the app uses.
package jobs

typealias StartToken = androidx.work.impl.StartStopToken
