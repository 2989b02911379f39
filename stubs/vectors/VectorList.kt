// Stand-in: Compose runtime's MutableVector as a List (MutableVector.asMutableList) under the name the app uses.
package vectors

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

class VectorList(@JvmField val vector: MutableVector<Any?> = mutableVectorOf()) : AbstractList<Any?>() {
    override val size: Int
        get() = vector.size

    override fun get(index: Int): Any? = vector[index]
}
