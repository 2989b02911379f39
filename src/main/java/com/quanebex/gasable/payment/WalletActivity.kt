package com.quanebex.gasable.payment

import app.payment.PaymentListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.api.CallbackListener
import app.api.ResultMapper
import app.checkout2.LanguageManager
import app.checkout2.PaymentController
import app.checkout2.PaymentListener
import com.quanebex.gasable.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityWalletBinding
import kotlinx.coroutines.launch
import listeners.CookieConfig
import app.hilt.ChangeObserver
import app.hilt.PaymentViewModel
import session.AppSession
import session.PaymentTaskListener
import storage.UserStorage
import tasks.CallbackExecutors

/**
 * WalletActivity displays the user's saved cards and their balance.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity() {

    @Suppress("DEPRECATION")
    lateinit var binding: ActivityWalletBinding

    val viewModel: PaymentViewModel by viewModels()
    lateinit var paymentManager: PaymentController
    val cards = mutableListOf<Card>()
    lateinit var cardAdapter: PaymentListAdapter

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var paymentTask = AppSession.getInstance()
        val chainedTask = paymentTask.task.chain(paymentTask.executor, PaymentTaskListener(paymentTask))
        chainedTask.onSuccess(CallbackExecutors.MAIN, CookieConfig(ResultMapper()))
        chainedTask.onFailure(CallbackListener())
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(binding.sectionToolbar.toolbar)
        binding.sectionToolbar.toolbar.title = getString(R.string.wallet_title)
        // The first lambda removes a card and the second changes it; both send the card's token as
        // TokenId. paymentManager is assigned later in onCreate, but these run only on user
        // action, by which time it is set.
        cardAdapter = PaymentListAdapter(cards, {
            val bundle = Bundle().apply {
                putString("operation", "remove_card")
                putString("TokenId", it)
                putString("gateway", "MIDTRANS")
            }
            paymentManager.requestPayment("", bundle)
        }, {
            val bundle = Bundle().apply {
                putString("operation", "change_card")
                putString("TokenId", it)
                putString("gateway", "MIDTRANS")
            }
            paymentManager.requestPayment("", bundle)
        })
        binding.recyclerViewCardList.adapter = cardAdapter
        // The button starts hidden, so its click listener fires only if it is made visible again.
        binding.walletAddCard.visibility = View.GONE

        binding.walletAddCard.setOnClickListener {
            val bundle = Bundle().apply {
                putString("operation", "add_card")
                putString("gateway", "MIDTRANS")
            }
            paymentManager.requestPayment("", bundle)

        }

        // A Success event refetches balance and cards. The balance observer below also requests
        // cards when the new balance arrives.
        viewModel.events.observe(this) { event ->
            when (event) {
                is ChangeObserver.Loading -> showLoading()
                is ChangeObserver.Success -> {
                    // Update user balance
                    viewModel.getWalletBalance()
                    viewModel.getWalletCards()
                }
                else -> {}
            }
        }

        viewModel.balance.observe(this) {
            hideLoading()
            // The prefix is placed directly before the value with no space, for example a prefix
            // of "$" and 12.5 shows "$12.5".
            binding.sectionToolbar.balanceBt.text = UserStorage.userStorage.currencyPrefix() + it.toString()
            viewModel.getWalletCards()
        }

        viewModel.error.observe(this) { errorMessage ->
            hideLoading()
            showError(errorMessage)
        }
        // The callback gives userId then amount, while addBalance takes amount then userId.
        paymentManager = PaymentController(
            this, PaymentListener.REFILL_BALANCE
        ) { userId, amount ->
            // Add balance to user then observer is on start to update
            viewModel.addBalance(amount, userId)
        }
        showLoading()
        lifecycleScope.launch {
            // Reruns every time the activity reaches STARTED, so coming back from another screen
            // refetches balance and cards.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Fetch wallet details once activity is started
                viewModel.getWalletBalance()
                viewModel.getWalletCards()
            }
        }
        logEvent("wallet_open")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed to paymentManager, whatever its requestCode.
        paymentManager.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        // Reapply the stored language before the screen resumes
        val languageManager = LanguageManager.getInstance()
        val language = UserStorage.userStorage.getLanguage()
        // Applied before super.onResume so the stored language takes effect when the screen
        // resumes, for example after it was changed elsewhere.
        LanguageManager.applyLanguage(languageManager.context, language)
        super.onResume()
    }
}
