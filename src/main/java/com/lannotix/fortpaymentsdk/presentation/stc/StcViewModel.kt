/*
 * Decides whether the STC flow starts from a stored token and relays transaction results to
 * collectors through a shared flow with no replay.
 */
package com.lannotix.fortpaymentsdk.presentation.stc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StcViewModel : ViewModel() {

    // region: Variable declaration with initialization

    // Hot flow
    private val _transactionResult = MutableSharedFlow<ResponseState<SdkResponse>>()
    /**
     * A result emitted while nothing collects is dropped, not buffered.
     */
    val transactionResult = _transactionResult.asSharedFlow()
    // endregion

    // region: Public methods
    fun isMerchantRequestContainsTokenName(merchantReq: FortRequest?): Boolean {
        // A null request or null map gives false, since null == true is false.
        return merchantReq?.requestMap?.containsKey("token_name") == true
    }

    fun setTransactionResult(it: ResponseState<SdkResponse>) {
        // emit suspends, so it runs in viewModelScope and is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            _transactionResult.emit(it)
        }
    }
    // endregion
}
