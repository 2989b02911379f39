// Stand-in: a result that is set once it arrives (the holder a callback-to-coroutine bridge reads),
// under the name the app uses.
package app.concurrent

class PendingResult {
    @Volatile
    var value: Any? = null
}
