// Stand-in: the cancellation marker of WorkManager's AbstractFuture under the name the app uses.
package futures

class Cancelled(@JvmField val wasInterrupted: Boolean)
