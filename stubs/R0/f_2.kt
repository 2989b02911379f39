// Stand-in: Compose UI text's AnnotatedString under the name the app uses; it wraps the real one,
// whose text is b().
package R0

import androidx.compose.ui.text.AnnotatedString

class f_2(val annotatedString: AnnotatedString) {
    fun b(): String = annotatedString.text

    fun subSequence(startIndex: Int, endIndex: Int): f_2 = f_2(annotatedString.subSequence(startIndex, endIndex))
}
