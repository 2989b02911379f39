package start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner, with a sandbox of its own for each test, as each start of the app is a new
 * process: the app's statics and Compose's main-thread machinery (its frame clock on the main
 * thread's Choreographer) don't carry over from one test to the next.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .addInstrumentedPackage("start.test.${method.declaringClass.name}.${method.name}").build()
}
