// Stand-in: kotlinx.collections.immutable's PersistentList.Builder (Compose runtime's copy, internal
// there) under the name the app uses: a mutable list that builds a persistent one.
package collections.persistent

import collections.immutable.PersistentList

interface PersistentListBuilder : MutableList<Any?> {
    fun build(): PersistentList
}
