// Stand-in: Gson under the name the app uses, with the class before the value in toJson and fromJson.
package json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonConfig(private val gson: Gson = Gson()) {
    fun toJson(type: Class<*>, value: Any?): String = gson.toJson(value, type)
    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)
    fun fromJson(json: String?, type: TypeToken<*>): Any? = gson.fromJson(json, type.type)
}
