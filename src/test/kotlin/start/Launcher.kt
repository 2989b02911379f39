package start

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): Robolectric creates the application from the manifest, the
 * launcher activity starts, the main looper runs so the screens follow one another by themselves,
 * and a PNG of each screen reached is written under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        Device().use { device ->
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            device.launch(com.quanebex.gasable.splash.SplashActivity::class.java, launcher, settle = false)
            var last = ""
            repeat(Integer.getInteger("start.seconds", 5) * 10) {
                val name = device.screenName()
                if (name != last) {
                    println("screen: $name -> ${device.screenshot("target/screens")}")
                    last = name
                }
                device.idle(100)
            }
        }
    }
}
