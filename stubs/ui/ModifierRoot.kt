// Stand-in: Compose UI's empty Modifier (the Modifier companion) under the name the app uses.
package ui

object ModifierRoot {
    @JvmField
    val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
