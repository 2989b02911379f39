// Stand-in: the element type of AndroidX core's Pools (its T) under the name the app uses.
package solver

typealias PooledItem = Any
