// Stand-in: Compose foundation's DefaultLazyKey (internal to the library) under the name the app
// uses: the key of a lazy item without its own key, made from its index.
package lazykeys

data class DefaultLazyKey(val index: Int)
