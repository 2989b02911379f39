// Stand-in: WorkManager's Data.Builder (its map of values) under the name the app uses; the kind the
// compiled code passes picks nothing here.
package builders

class MapBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /** The values put so far, key by key. */
    val values: MutableMap<String, Any?> = HashMap()

    /** Puts every entry of [map], replacing values under the same keys. */
    fun putAll(map: Map<String, Any?>): MapBuilder {
        values.putAll(map)
        return this
    }
}
