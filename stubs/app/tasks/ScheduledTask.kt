// Stand-in: the Runnable a coroutine dispatcher posts to its Handler, under the name the app uses.
package app.tasks

typealias ScheduledTask = java.lang.Runnable
