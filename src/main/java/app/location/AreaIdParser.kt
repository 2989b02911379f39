package app.location

/** Reads an area id that the server sends as text; null when it is not a number. */
object AreaIdParser {
    fun parseAreaId(areaId: String): Int? = areaId.trim().toIntOrNull()
}
