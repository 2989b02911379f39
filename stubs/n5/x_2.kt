// Stand-in: the Facebook SDK's GraphRequestBatch under the name the app uses (the SDK is not
// served): a list of requests.
package n5

class x_2(requests: Collection<Any?> = emptyList()) : java.util.AbstractList<Any?>() {
    private val requests = ArrayList<Any?>(requests)

    override val size: Int get() = requests.size

    override fun get(index: Int): Any? = requests[index]

    override fun add(index: Int, element: Any?) {
        requests.add(index, element)
    }

    override fun set(index: Int, element: Any?): Any? = requests.set(index, element)

    override fun removeAt(index: Int): Any? = requests.removeAt(index)
}
