// Stand-in: socket.io's Emitter.OnceListener (removes itself before the first call) under the name
// the app uses; b is the wrapped listener.
package V9

import app.orders.AttributeBinder

class b_2(private val emitter: AttributeBinder, private val event: String, @JvmField val b: a_2) : a_2 {
    override fun call(vararg args: Any?) {
        emitter.removeListener(event, this)
        b.call(*args)
    }
}
