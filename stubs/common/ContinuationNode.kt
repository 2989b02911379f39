// Stand-in: WorkManager's WorkContinuationImpl under the name the app uses.
package common

typealias ContinuationNode = androidx.work.impl.WorkContinuationImpl
