// Stand-in: Compose runtime's Composer.Empty marker (a slot not yet remembered) under the name the app uses.
package runtime

object Remembered {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
