package L

import A0.g
import C0.M_2

class b_2(val c: c_2) {
    /**
     * Each call builds a fresh a_2 bound to c.
     */
    suspend fun M_2.invoke() {
        // Runs the a_2 gesture handling on this scope.
        g { with(a_2(this@b_2.c)) { this@g.invoke() } }
    }
}
