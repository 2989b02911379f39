// Stand-in: Gson's GsonBuilder under the name the app uses (g: serialize nulls, h: date pattern,
// l: serialize special floating point values, a(): create).
package K8

import com.google.gson.GsonBuilder

class m_2 {
    var g = false
    var h: String? = null
    var l = false

    fun a() = l_2(GsonBuilder().apply {
        if (g) serializeNulls()
        h?.let { setDateFormat(it) }
        if (l) serializeSpecialFloatingPointValues()
    }.create())
}
