// Stand-in: Compose runtime's Composer.Empty marker under the name the app uses.
package runtime

object ComposerDefaults {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
