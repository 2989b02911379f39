// Stand-in: Guava's ListenableFuture under the name the app uses.
package futures

typealias ResultFuture<T> = com.google.common.util.concurrent.ListenableFuture<T>
