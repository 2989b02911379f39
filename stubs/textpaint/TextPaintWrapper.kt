// Stand-in: Compose text's AndroidTextPaint (an android.text.TextPaint) under the name the app uses.
package textpaint

import android.text.TextPaint

class TextPaintWrapper(flags: Int) : TextPaint(flags)
