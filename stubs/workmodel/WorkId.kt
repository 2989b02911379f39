// Stand-in: WorkManager's WorkGenerationalId under the name the app uses.
package workmodel

typealias WorkId = androidx.work.impl.model.WorkGenerationalId
