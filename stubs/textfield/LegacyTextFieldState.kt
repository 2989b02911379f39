// Stand-in: Compose foundation's LegacyTextFieldState (internal to the library) under the name the
// app uses: the text field's last text layout and its layout coordinates.
package textfield

import androidx.compose.ui.layout.LayoutCoordinates

class LegacyTextFieldState {
    var layoutResult: TextLayoutResultProxy? = null
    var layoutCoordinates: LayoutCoordinates? = null
}
