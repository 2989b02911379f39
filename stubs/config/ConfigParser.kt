// Stand-in: the Facebook SDK's parsed feature settings (a JSON object: its file name and two values)
// under the name the app uses.
package config

import org.json.JSONObject

class ConfigParser(json: String) {
    private val settings = JSONObject(json)
    val fileName: String = settings.optString("file_name", "settings")
    val primaryValue: String? = settings.optString("primary_value").ifEmpty { null }
    val secondaryValue: String? = settings.optString("secondary_value").ifEmpty { null }

    override fun toString(): String = settings.toString()
}
