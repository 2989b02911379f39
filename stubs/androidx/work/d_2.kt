// Stand-in: WorkManager's Constraints.ContentUriTrigger (uri, isTriggeredForDescendants) under the
// name the app uses.
package androidx.work

typealias d_2 = Constraints.ContentUriTrigger
