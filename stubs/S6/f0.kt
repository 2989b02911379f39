// Stand-in: Play measurement's worker (zzhv: its thread checks and the pending-work flush) under the
// name the app uses; here work runs on the caller's thread.
package S6

class f0 {
    fun C() {}

    fun L() {}
}
