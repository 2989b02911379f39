// Stand-in: the Facebook SDK's GraphRequestBatch (a list of requests with an id) under the name the app uses.
package graph

import java.util.AbstractList
import java.util.UUID

class GraphCallBatch(@JvmField val calls: List<GraphCall>) : AbstractList<GraphCall>() {
    @JvmField
    val id: String = UUID.randomUUID().toString()

    override val size: Int
        get() = calls.size

    override fun get(index: Int): GraphCall = calls[index]
}
