package app.splash2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.orders.PaymentViewModel
import app.orders.UserDetailsViewModel
import com.quanebex.core.model.app.Maintenance
import com.quanebex.core.model.util.Message

/** The view model of the splash screens (splash, admin notification, maintenance). */
class SplashViewModel(
    val userRepository: UserDetailsViewModel,
    val repository: PaymentViewModel
) : ViewModel() {
    /** Messages for the screen: a refused or failed call. */
    val messageData = MutableLiveData<Message?>()

    /** The maintenance state the server reported. */
    val maintenanceData = MutableLiveData<Maintenance?>()
}
