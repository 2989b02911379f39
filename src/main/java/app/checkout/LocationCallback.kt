package app.checkout

import com.quanebex.core.model.location.UserLocation
import order.OrderViewModel

internal class LocationCallback(
    private val vm: OrderViewModel,
    private val nHostSession: m2.v_2,
    private val kind: Int
) : (UserLocation) -> Unit {


    override fun invoke(location: UserLocation) {

        when (kind) {

            0 -> {

                // Both kinds refresh first. Only kind 0 opens product details; any other value
                // calls p().
                vm.refresh(true, true)

                navigateToProductDetails(vm, nHostSession)
            }

            else -> {

                vm.refresh(true, true)

                nHostSession.p()
            }
        }
    }
}
