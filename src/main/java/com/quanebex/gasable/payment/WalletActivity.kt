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
import app.checkout2.PaymentSession
import app.hilt.ActionThunk
import app.hilt.WalletActionHandler
import app.hilt.WalletStartedCollectorLambda
import com.quanebex.gasable.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityWalletBinding
import kotlinx.coroutines.launch
import listeners.CookieConfig
import app.hilt.ChangeObserver
import app.hilt.PaymentViewModel
import com.quanebex.core.model.payment.Card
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
        val chainedTask = paymentTask.task.continueWithTask(paymentTask.executor, PaymentTaskListener(paymentTask))
        chainedTask.addOnSuccessListener(CallbackExecutors.MAIN, CookieConfig(ResultMapper(0, null)))
        chainedTask.addOnFailureListener(CallbackListener(0, null))
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(binding.sectionToolbar.toolbar)
        binding.sectionToolbar.toolbar.title = getString(R.string.wallet_title)
        // A card's menu goes to WalletActionHandler, and the balance row's add button opens the
        // balance screen.
        cardAdapter = PaymentListAdapter(cards as ArrayList<Any>, WalletActionHandler(this, 3), ActionThunk(this, 1))
        binding.recyclerViewCardList.adapter = cardAdapter
        // The button starts hidden, so its click listener fires only if it is made visible again.
        binding.walletAddCard.visibility = View.GONE

        binding.walletAddCard.setOnClickListener {
            // A new card is tokenised with neither a stored card nor payment details.
            PaymentSession.requestToken(paymentManager.session, null, null, 3)
        }

        // Messages are shown through ChangeObserver. The balance observer below requests cards
        // when a new balance arrives.
        viewModel.events.observe(this, ChangeObserver(this, 0))

        viewModel.balance.observe(this) {
            hideLoading()
            // The prefix is placed directly before the value with no space, for example a prefix
            // of "$" and 12.5 shows "$12.5".
            binding.sectionToolbar.balanceBt.text = UserStorage.userStorage.currencyPrefix() + it.toString()
            viewModel.getWalletCards()
        }

        // Loaded cards refill the list through WalletActionHandler.
        viewModel.cards.observe(this) { WalletActionHandler(this, 1).invoke(it) }
        // A new default card reloads the list through WalletActionHandler.
        viewModel.repository.defaultCardResult.observe(this) { WalletActionHandler(this, 2).invoke(it) }

        viewModel.error.observe(this) { errorMessage ->
            hideLoading()
            showError(errorMessage)
        }
        // Added, updated and cancelled cards are handed to WalletActionHandler.
        paymentManager = PaymentController(
            this, PaymentListener.REFILL_BALANCE, WalletActionHandler(this, 0)
        )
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
        // The payment methods say whether a card may be added; the cards reload each time they arrive.
        lifecycleScope.launch { WalletStartedCollectorLambda(this@WalletActivity)(this) }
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
        LanguageManager.createLocalizedContext(languageManager.app, language)
        super.onResume()
    }
}
