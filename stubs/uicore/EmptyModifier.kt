// Stand-in: Compose UI's empty Modifier (the Modifier companion) under the name the app uses.
package uicore

object EmptyModifier {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
