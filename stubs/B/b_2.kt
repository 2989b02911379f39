// Stand-in: Compose foundation's FlingBehavior (performFling, here in its decompiled form with the
// continuation last) under the name the app uses.
package B

interface b_2 {
    fun o(scope: A.H0_2, offset: Float, velocity: Float, onStep: f_2, continuation: i): Any?
}
