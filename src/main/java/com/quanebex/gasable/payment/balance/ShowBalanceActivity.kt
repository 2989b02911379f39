package com.quanebex.gasable.payment.balance

import android.os.Bundle
import androidx.activity.viewModels
import callbacks.RepositoryCallback
import com.quanebex.core.model.api.BaseRequest
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.ActivityBalanceShowBinding
import dagger.hilt.android.AndroidEntryPoint
import network.RequestBodies
import payment.PaymentViewModel

@AndroidEntryPoint
class ShowBalanceActivity : BaseActivity() {
    val viewModel: PaymentViewModel by viewModels()
    private lateinit var binding: ActivityBalanceShowBinding
    fun loadBalance() {
        showLoading()
        val repository = viewModel.repository
        repository.client.service().getBalance(RequestBodies.create(BaseRequest()))
            ?.enqueue(RepositoryCallback(repository, 7))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userDetails ?: return finish()
        setBackButton(binding.sectionToolbar.toolbar)
        binding.sectionToolbar.toolbar.title = getString(R.string.show_balance)
        binding.balanceCurrency.text = userDetails!!.currency
        binding.balanceValue.text = userDetails!!.balance.toString()
        viewModel.events.observe(this, observer(this::onEvents))
        viewModel.cards.observe(this, observer(this::onCardsLoaded))
        loadBalance()
        logEvent("show_balance_open")
    }
}
