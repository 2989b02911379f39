// Stand-in: lifecycle-runtime-compose's LocalLifecycleOwner under the name the app uses.
package e2

object f_2 {
    @JvmField
    val a = androidx.lifecycle.compose.LocalLifecycleOwner
}
