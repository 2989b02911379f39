// Stand-in: a reflected field of an object with the array type of its values (Play Core's
// reflection helper) under the name the app uses; the app only builds it.
package A7

import java.lang.reflect.Field

class i(@JvmField val instance: Any, @JvmField val field: Field, @JvmField val arrayType: Class<*>, kind: Int)
