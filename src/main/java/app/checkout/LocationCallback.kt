package app.checkout

import com.quanebex.core.model.location.UserLocation
import app.cart.OrderManager as OrderViewModel

internal class LocationCallback(
    private val vm: OrderViewModel,
    private val nHostSession: m2.v_2,
    private val kind: Int
) : (UserLocation?) -> Unit {


    override fun invoke(location: UserLocation?) {

        when (kind) {

            0 -> {

                // Both kinds refresh first. Only kind 0 returns to the products; any other value
                // pops this screen.
                vm.prepare(true, true)

                OrderNavigation.navigateToOrderDetails(vm, nHostSession)
            }

            else -> {

                vm.prepare(true, true)

                nHostSession.popBackStack()
            }
        }
    }
}
