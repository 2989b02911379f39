package A4

import androidx.navigation.NavHostController

/** Kind 8, the review dialog's back action: the screen under it comes back. */
class n_2(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 8) throw IllegalStateException("Unknown kind $kind")
        navController.popBackStack()
    }
}
