// Stand-in: Gson's TypeToken.get(Type) under the name the app uses.
package reflect

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object TypeDescriptor {
    @JvmStatic
    fun get(type: Type): TypeToken<*> = TypeToken.get(type)
}
