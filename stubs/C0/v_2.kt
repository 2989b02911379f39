// Stand-in: Compose UI's PointerType equality (its compiled form: two type codes) under the name the
// app uses.
package C0

object v_2 {
    @JvmStatic
    fun e(a: Int, b: Int): Boolean = a == b
}
