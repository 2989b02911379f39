// Stand-in: Compose UI text's Font under the name the app uses; it holds the real Font.
package W0

import androidx.compose.ui.text.font.Font

class D_2(val font: Font)
