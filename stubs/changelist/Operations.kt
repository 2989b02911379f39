// Stand-in: Compose runtime's changelist Operations (internal to the library) under the name the
// app uses: a stack of recorded operations whose int and object arguments sit at the end of two
// argument arrays, with the masks of the arguments pushed for the top operation.
package changelist

class Operations {
    /** A kind of operation: how many int and object arguments it takes. */
    open class Operation(val ints: Int = 0, val objects: Int = 0) {
        open fun intParamName(parameter: Int): String = "IntParameter($parameter)"
        open fun objectParamName(parameter: Int): String = "ObjectParameter($parameter)"
    }

    private val operations = ArrayList<Operation>()
    var intArgs = IntArray(16)
    var intArgsSize = 0
    var objectArgs = arrayOfNulls<Any?>(16)
    var objectArgsSize = 0
    var pushedIntMask = 0
    var pushedObjectMask = 0

    /** Records [operation] and reserves its argument slots; none of them is pushed yet. */
    fun push(operation: Operation) {
        operations.add(operation)
        if (intArgsSize + operation.ints > intArgs.size) intArgs = intArgs.copyOf(maxOf(intArgs.size * 2, intArgsSize + operation.ints))
        if (objectArgsSize + operation.objects > objectArgs.size) objectArgs = objectArgs.copyOf(maxOf(objectArgs.size * 2, objectArgsSize + operation.objects))
        intArgsSize += operation.ints
        objectArgsSize += operation.objects
        pushedIntMask = 0
        pushedObjectMask = 0
    }

    fun topOperation(): Operation = operations.last()
}

/** An incorrect use of the runtime's internal API. */
fun composeImmediateRuntimeError(message: String): Nothing =
    throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
