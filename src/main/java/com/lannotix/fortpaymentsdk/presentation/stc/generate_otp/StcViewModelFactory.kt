/*
 * Builds the STC view models from one shared repository, wrapping it in the use cases each one
 * needs. create checks the requested class against each supported view model in turn and builds
 * the first match; any other class throws IllegalArgumentException.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lannotix.fortpaymentsdk.domain.repository.StcRepository
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GenerateOtpUseCase
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GetCustomerAccountUseCase
import com.lannotix.fortpaymentsdk.domain.usecase.stc.StcPurchaseUseCase
import com.lannotix.fortpaymentsdk.presentation.stc.pay.StcPayViewModel
import com.lannotix.fortpaymentsdk.presentation.stc.stc_token.RepeatStcViewModel

/**
 * The casts to T are unchecked; each is correct only because its branch has already matched
 * modelClass.
 */
@Suppress("UNCHECKED_CAST")
internal class StcViewModelFactory(
    private val stcRepository: StcRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, so a request for ViewModel itself matches
        // this first branch and gets a StcGenerateOtpViewModel.
        return when {
            modelClass.isAssignableFrom(StcGenerateOtpViewModel::class.java) -> {
                val generateOtpUseCase = GenerateOtpUseCase(stcRepository)
                StcGenerateOtpViewModel(generateOtpUseCase) as T
            }

            modelClass.isAssignableFrom(RepeatStcViewModel::class.java) -> {
                val getAccountUseCase = GetCustomerAccountUseCase(stcRepository)
                // Each create call makes new use case instances, so view models never share them.
                val generateOtpUseCase = GenerateOtpUseCase(stcRepository)
                RepeatStcViewModel(getAccountUseCase, generateOtpUseCase) as T
            }

            modelClass.isAssignableFrom(StcPayViewModel::class.java) -> {
                val stcPurchaseUseCase = StcPurchaseUseCase(stcRepository)
                StcPayViewModel(stcPurchaseUseCase) as T
            }

            else -> throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
