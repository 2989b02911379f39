package com.lannotix.fortpaymentsdk.presentation.stc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.presentation.base.FortActivity
import kotlinx.coroutines.flow.collectLatest

class StcActivity : FortActivity() {

    private val viewModel: StcViewModel by viewModels()

    private lateinit var navController: NavController

    // region: Private/Protected methods
    private fun observeValues() {
        lifecycleScope.launchWhenStarted {
            viewModel.transactionResult.collectLatest {
                // Hand control back to the caller once a transaction result arrives
                setResult(RESULT_OK)
                // Only the first result matters, because finish ends the activity.
                finish()
            }
        }
    }

    private fun setupNavigation() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content) as NavHostFragment
        navController = host.navController
        with(navController) {
            val graph = navInflater.inflate(R.navigation.stc_navigation)
            // Check if merchant request contain the token name, to determine whether the repeat flow
            // or the OTP generation will be the start destination
            if (viewModel.isMerchantRequestContainsTokenName(merchantRequest)) {
                // The start destination must be chosen before setGraph, which navigates to it
                // right away.
                graph.setStartDestination(R.id.repeatStcFragment)
            } else {
                graph.setStartDestination(R.id.stcGenerateOtpFragment)
            }
            // The intent extras become default arguments of the graph, so destinations receive
            // "environment" and "merchantReq".
            graph.addInDefaultArgs(intent?.extras)
            setLifecycleOwner(this@StcActivity)
            setGraph(graph, intent?.extras)
        }
    }
    // endregion

    // region: Lifecycle callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.stc_pay_activity)
        // setContentView must come first, since setupNavigation looks up the nav host fragment
        // inside this layout.
        setupNavigation()

        // Ensure coroutines collectors are attached only if the lifecycle is at least in the STARTED state
        observeValues()
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the start destination, and then the activity's default
        // handling applies.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
    // endregion

    companion object {
        // region: Variable declaration with initialization
        const val STC_REQUEST_CODE = 9090909
        // endregion

        fun start(
            context: Activity,
            environment: String,
            fortRequest: FortRequest
        ) {
            context.startActivityForResult(
                Intent(context, StcActivity::class.java).apply {
                    // These keys reach the graph's destinations through the extras passed at
                    // setGraph.
                    putExtra("environment", environment)
                    putExtra("merchantReq", fortRequest)
                },
                STC_REQUEST_CODE
            )
        }
    }
}
