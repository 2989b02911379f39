// Stand-in: Compose foundation's selection handle size (HandleWidth, HandleHeight in dp) under the
// name the app uses.
package O

object B_2 {
    @JvmField
    val a: Float = 25f

    @JvmField
    val b: Float = 25f
}
