// Stand-in: Compose runtime's Composer.Companion (the Empty marker) under the name the app uses.
package runtime

object Composers {
    val Empty: Any = androidx.compose.runtime.Composer.Empty

    /** The same marker, under its other name. */
    @get:JvmName("getEmptyMarker")
    val empty: Any get() = Empty
}
