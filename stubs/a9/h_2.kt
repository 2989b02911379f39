// Stand-in: zxing's PerspectiveTransform under the name the app uses (zxing core is not served):
// the nine coefficients a11, a12, a13, a21 … a33 as a … i.
package a9

class h_2(
    @JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float,
    @JvmField val d: Float, @JvmField val e: Float, @JvmField val f: Float,
    @JvmField val g: Float, @JvmField val h: Float, @JvmField val i: Float
)
