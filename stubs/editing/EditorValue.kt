// Stand-in: Compose's TextFieldValue under the name the app uses; annotated is its text and
// plainText() the text's characters.
package editing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

typealias EditorValue = TextFieldValue

/** annotatedString */
val TextFieldValue.annotated: AnnotatedString get() = annotatedString

/** text */
fun AnnotatedString.plainText(): String = text
