// Stand-in: androidx.collection.ArrayMap under the name the app uses.
package u

typealias e_2<K, V> = androidx.collection.ArrayMap<K, V>
