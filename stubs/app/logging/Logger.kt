// Stand-in: Lottie's Logger under the name the app uses; it hands on to the real one.
package app.logging

object Logger {
    @JvmStatic
    fun error(message: String, exception: Throwable) = com.airbnb.lottie.utils.Logger.error(message, exception)
}
