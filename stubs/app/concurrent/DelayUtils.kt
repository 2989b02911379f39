// Stand-in: kotlinx.coroutines' delay under the name the app uses.
package app.concurrent

object DelayUtils {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
