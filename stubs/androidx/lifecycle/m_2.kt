// Stand-in: lifecycle's DispatchQueue under the name the app uses: runnables wait in d until a() drains them.
package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

class m_2 {
    @JvmField val d: Queue<Runnable> = ArrayDeque()
    private var draining = false

    fun a() {
        if (draining) {
            return
        }
        draining = true
        try {
            while (true) {
                val next = d.poll() ?: break
                next.run()
            }
        } finally {
            draining = false
        }
    }
}
