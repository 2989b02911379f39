// Stand-in: androidx.core's PathInterpolatorCompat under the name the app uses.
package animation

import android.graphics.Path
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

object PathInterpolators {
    @JvmStatic
    fun createCubic(controlX1: Float, controlY1: Float, controlX2: Float, controlY2: Float): Interpolator =
        PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2)

    @JvmStatic
    fun createFromPath(path: Path): Interpolator = PathInterpolatorCompat.create(path)
}
