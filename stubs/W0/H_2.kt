// Stand-in: Compose UI text's TypefaceHelperMethodsApi28 under the name the app uses: a (the
// instance) creates a typeface of a family at a weight, italic or not.
package W0

import android.graphics.Typeface

object H_2 {
    @JvmField val a = this

    fun a(family: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(family, weight, italic)
}
