// Stand-in: Guava's ListenableFuture under the name the app uses.
package listenable

typealias ObservableFuture = com.google.common.util.concurrent.ListenableFuture<*>
