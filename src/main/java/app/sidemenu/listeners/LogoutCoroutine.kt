package app.sidemenu.listeners

import kotlinx.coroutines.CoroutineScope

/**
 * Run on logout: turns the push notifications of this device off, for the FCM token and the
 * device id.
 */
class LogoutCoroutine(
    private val viewModel: ProfileViewModel,
    private val fcmToken: String,
    private val deviceId: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apiClient.deleteCard(fcmToken, deviceId)
    }
}
