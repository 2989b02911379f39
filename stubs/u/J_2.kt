// Stand-in: androidx.collection's MutableScatterSet (d adds, j removes, b is empty) under the name
// the app uses.
package u

class J_2 {
    private val items = LinkedHashSet<Any?>()

    fun d(item: Any?): Boolean = items.add(item)

    fun j(item: Any?): Boolean = items.remove(item)

    fun b(): Boolean = items.isEmpty()
}
