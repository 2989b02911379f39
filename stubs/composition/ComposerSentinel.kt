// Stand-in: Compose runtime's Composer.Empty (the empty slot marker) under the name the app uses.
package composition

object ComposerSentinel {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
