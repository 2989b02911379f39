// Stand-in: Compose's Density (density and font scale) under the name the app uses, read through
// functions; ScreenDensityImpl is Density(density, fontScale).
package unit

interface ScreenDensity {
    fun density(): Float

    fun fontScale(): Float
}

class ScreenDensityImpl(val density: Float, val fontScale: Float) : ScreenDensity {
    override fun density(): Float = density

    override fun fontScale(): Float = fontScale
}
