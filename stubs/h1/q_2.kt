// Stand-in: Compose UI's DialogProperties under the name the app uses; the flags given (dismiss on
// back press and on a click outside) keep their defaults, and the dialog is not held to the
// platform's default width.
package h1

import androidx.compose.ui.window.DialogProperties

@Suppress("UNUSED_PARAMETER")
fun q_2(defaults: Int): DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
