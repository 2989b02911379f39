/*
 * Holds the two repositories that the settings handlers and flows call.
 */
package app.settings

import androidx.lifecycle.ViewModel
import app.orders.PaymentViewModel
import app.orders.UserDetailsViewModel

class SettingsViewModel(val userRepository: UserDetailsViewModel, val appRepository: PaymentViewModel):
    ViewModel()
