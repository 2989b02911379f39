// Stand-in: the Maps SDK's renderer switch map under the name the app uses: the renderer number
// (1 LEGACY, 2 LATEST) to the ordinal of MapsInitializer.Renderer.
package x

object j_2 {
    @JvmStatic
    fun d(renderer: Int): Int = renderer - 1
}
