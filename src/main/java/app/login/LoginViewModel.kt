package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineLauncher
import app.flow.FlowCombiner
import app.flow.SafeFlow
import app.flow.TransformedFlow
import app.orders.ApiViewModel
import app.orders.fetchUserDetails
import app.orders.PaymentViewModel
import app.orders.UserRepository
import com.quanebex.core.model.util.Message
import kotlinx.coroutines.flow.collect

class LoginViewModel(
    val userRepository: UserRepository,
    val loginRepository: ApiViewModel,
    val appRepository: PaymentViewModel
) : ViewModel() {
    val message = MutableLiveData<Message>()

    /**
     * States from all three repositories are merged into one stream, and whichever emits last sets
     * message. LiveData.value must be set on the main thread.
     */
    private val _messagesFlow = TransformedFlow(
        FlowCombiner.merge(
            loginRepository.state,
            userRepository.state,
            appRepository.state
        )
    ) { state ->
        message.value = state
    }

    init {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
        CoroutineLauncher.launch(viewModelScope) {
            _messagesFlow.collect()
        }

        // Created but never started
        userRepository.fetchUserDetails(
        )
    }

    val appState = appRepository.paymentResult
    val loginState = loginRepository.loginResult
    val loginError = loginRepository.registerResult
    val loginResult = loginRepository.storeProductsResult
    val userState = userRepository.sensorUpdated
    val userError = userRepository.userDetails
    val loginFlag = loginRepository.storesResult
    val loginStatus = loginRepository.reviewResult

    /** The countries, after an initial request marker. */
    fun fetchCountries() = SafeFlow(AppLoadingFlowCollector(this))

    /** The location (country, city, area) at the given coordinates. */
    fun fetchCountryLocation(latitude: Double, longitude: Double) = SafeFlow(LoadingFlowCollector(this, latitude, longitude))

    /** Checks the texted sign-in code; a success carries the access token. */
    fun verifyPin(pinCode: String, imei: String, messagingToken: String) =
        SafeFlow(LoginFlowCollector(this, pinCode, imei, messagingToken))

    /** Checks the code texted at registration; a success carries the new user's details. */
    fun verifyContact(contactNumber: String, pinCode: String) = SafeFlow(ContactFlowCollector(this, contactNumber, pinCode))
}
