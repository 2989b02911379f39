// Stand-in: Compose UI's PointerId equality (its compiled form: two packed ids) under the name the
// app uses.
package C0

object w_2 {
    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b
}
