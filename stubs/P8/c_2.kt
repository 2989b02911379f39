// Stand-in: Gson's ReflectionHelper (a constructor's readable name) under the name the app uses.
package P8

import java.lang.reflect.Constructor

object c_2 {
    /** The reflection-access failure note; none is kept here. */
    @JvmField
    val a: Any? = null

    @JvmStatic
    fun b(constructor: Constructor<*>): String =
        constructor.declaringClass.name + "#" + constructor.declaringClass.simpleName +
            constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
