/*
 * Shows the signed-in user's balance. onCreate fills the currency and value from the cached user
 * details, then subscribes to the view model's events and cards streams, and then fires a balance
 * request whose response goes to a CallResultHandler built on the same repository. Both streams
 * are routed into ShowBalanceCallback, each with its own number, so later screen updates happen
 * there.
 */
package com.quanebex.gasable.payment.balance

import android.os.Bundle
import androidx.activity.viewModels
import app.handlers.CallResultHandler
import com.quanebex.core.model.api.BaseRequest
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.ActivityBalanceShowBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils
import app.hilt.PaymentViewModel
import app.balance.callbacks.ShowBalanceCallback

@AndroidEntryPoint
class ShowBalanceActivity : Hilt_ShowBalanceActivity() {
    val viewModel: PaymentViewModel by viewModels()
    lateinit var binding: ActivityBalanceShowBinding
    fun loadBalance() {
        // The loading state is shown before the request goes out, and the request body is a
        // default BaseRequest flattened to a map by AppUtils.toMap.
        showLoading()
        val repository = viewModel.repository
        // The safe call means nothing is enqueued if getBalance returns null.
        repository.retrofit.getApiV2().getBalance(AppUtils.toMap(BaseRequest()))
            ?.enqueue(CallResultHandler(2, repository, true))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without user details the activity finishes before the toolbar, text or observers are set
        // up, which also guards the !! reads that follow.
        getUserDetails() ?: return finish()
        setBackButton(binding.sectionToolbar.toolbar)
        binding.sectionToolbar.toolbar.title = getString(R.string.show_balance)
        binding.balanceCurrency.text = getUserDetails()!!.currency
        binding.balanceValue.text = getUserDetails()!!.balance.toString()
        viewModel.events.observe(this, observer(this::onEvents))
        viewModel.cards.observe(this, observer(this::onCardsLoaded))
        loadBalance()
        logEvent("show_balance_open")
    }

    fun onEvents(message: Any?) {
        ShowBalanceCallback(this, 0).invoke(message)
    }

    fun onCardsLoaded(balance: Any?) {
        ShowBalanceCallback(this, 1).invoke(balance)
    }
}
