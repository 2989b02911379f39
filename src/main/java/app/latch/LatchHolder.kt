package app.latch

import java.util.concurrent.CountDownLatch

/**
 * Lets a caller wait until a click has been handled: each [signal] counts [latch] down.
 */
class LatchHolder(count: Int) {
    val latch = CountDownLatch(count)

    fun signal(times: Int) {
        repeat(times) { latch.countDown() }
    }
}
