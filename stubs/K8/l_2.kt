// Stand-in: Gson under the name the app uses (c: fromJson with the class first, i: toJsonTree).
package K8

import com.google.gson.Gson
import com.google.gson.JsonElement

class l_2(val gson: Gson = Gson()) {
    fun <T> c(type: Class<T>, json: String?): T = gson.fromJson(json, type)
    fun <T> c(type: Class<T>, json: JsonElement?): T = gson.fromJson(json, type)
    fun i(value: Any?): JsonElement = gson.toJsonTree(value)
}
