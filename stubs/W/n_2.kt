// Stand-in: Compose runtime's Composer.Companion (the Empty marker) under the name the app uses.
package W

object n_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
