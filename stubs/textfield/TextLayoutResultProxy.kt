// Stand-in: Compose foundation's TextLayoutResultProxy (internal to the library) under the name the
// app uses: a text field's layout result.
package textfield

import androidx.compose.ui.text.TextLayoutResult

class TextLayoutResultProxy(val value: TextLayoutResult)
