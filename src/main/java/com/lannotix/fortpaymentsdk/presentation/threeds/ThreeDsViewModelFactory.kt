/*
 * Supplies ViewModelProvider with ThreeDsViewModel instances built around the given
 * CompleteThreeDsUseCase. Any other requested class throws IllegalArgumentException.
 */
package com.lannotix.fortpaymentsdk.presentation.threeds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lannotix.fortpaymentsdk.domain.usecase.CompleteThreeDsUseCase

class ThreeDsViewModelFactory(private val validateDataUseCase: CompleteThreeDsUseCase) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        with(modelClass) {
            when {
                // Also true when ViewModel or another supertype is requested.
                isAssignableFrom(ThreeDsViewModel::class.java) ->
                    ThreeDsViewModel(validateDataUseCase)
                else ->
                    throw IllegalArgumentException("Unable to construct viewmodel")
            }
        } as T
}
