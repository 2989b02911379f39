package com.quanebex.gasable.sidemenu.rewards

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiResponseCallback
import app.network.RequestBodyFactory
import app.payment.ItemAdapter
import app.reward.ui.RewardDialog
import app.work.RewardsBinding
import com.quanebex.core.model.menu.RewardsRequest
import com.quanebex.core.model.menu.RewardsResponse
import com.quanebex.gasable.R
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import rewards.RepositoryViewModel

@AndroidEntryPoint
class RewardsActivity : GasableBaseActivity() {

    private var adapter: ItemAdapter? = null
    private val callbackHolder: RewardDialog = RewardDialog()
    private val viewModel by viewModels<RepositoryViewModel>()
    private lateinit var binding: RewardsBinding

    private val rewards = arrayListOf<RewardsResponse>()
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Dismissing the reward dialog also closes this screen.
        callbackHolder.dismissCallback = { finish() }
        viewModel.rewardsData.observe(this) { response ->
            hideLoading()
            // Each emission replaces the whole list. A null response leaves it empty.
            rewards.clear()
            if (response != null) {
                rewards.addAll(response)
            }
            adapter?.notifyDataSetChanged()
        }
        setupToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setTitle(R.string.rewards)

        // The adapter holds this same list, so in-place changes plus notifyDataSetChanged reach
        // it. The NO_POSITION check keeps a -1 index out of rewards.
        adapter = ItemAdapter(rewards) { pos, _ ->
            if (pos != RecyclerView.NO_POSITION) {
                val reward = rewards[pos]
                app.util.formatPrice(reward.price/100, "USD")
            }
        }
        // Rewards are laid out two per row.
        binding.rewardsRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.rewardsRecycler.adapter = this.adapter

        logEvent("reward_view_open")
        // When the preference is off, the screen closes at once without loading.
        if (isPreferenceEnabled())
        {
            showLoading()
            val repository = viewModel.repository
            val request = RewardsRequest()
            val call: Call<RewardsResponse>? =
                repository.apiClient.getService().getRewards(RequestBodyFactory.create(request))
            call?.enqueue(ApiResponseCallback(repository, 5))
        }
        else
        {
            finish()
        }
    }
}
