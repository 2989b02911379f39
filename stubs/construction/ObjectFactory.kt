// Stand-in: Gson's ObjectConstructor under the name the app uses; construct() is handed to newEnumSet().
package construction

import com.google.gson.internal.ObjectConstructor

interface ObjectFactory<T> : ObjectConstructor<T> {
    fun newEnumSet(): T

    override fun construct(): T = newEnumSet()
}
