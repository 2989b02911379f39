// Stand-in: WorkManager's WorkLauncher under the name the app uses.
package workmodel

typealias WorkLauncher = androidx.work.impl.WorkLauncher
