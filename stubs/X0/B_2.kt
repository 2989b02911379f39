// Stand-in: Compose UI text's TextFieldValue under the name the app uses: the text (a) and the
// selection packed as a TextRange (b).
package X0

class B_2(@JvmField val a: R0.f_2, @JvmField val b: Long)
