// Stand-in: WorkManager's WorkSpec under the name the app uses.
package model

typealias WorkSpecEntry = androidx.work.impl.model.WorkSpec
