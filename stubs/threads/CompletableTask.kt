// Stand-in: a settable future (androidx.concurrent ResolvableFuture) under the name the app uses.
package threads

typealias CompletableTask = androidx.concurrent.futures.ResolvableFuture<Any?>
