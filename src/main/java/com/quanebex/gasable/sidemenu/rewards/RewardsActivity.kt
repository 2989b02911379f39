/*
 * Shows the user's rewards in a two-column grid. onCreate backs the adapter with the rewards list
 * and observes rewardsData; each emission hides the loading indicator, replaces the list contents
 * and redraws the grid. If isPreferenceEnabled is true, it shows loading and enqueues the rewards
 * list request; otherwise the activity finishes immediately.
 */
package com.quanebex.gasable.sidemenu.rewards

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.RepositoryCallback
import app.util.AppUtils
import app.payment.ItemAdapter
import app.reward.ui.RewardDialog
import app.work.RewardsBinding
import com.quanebex.core.model.menu.Reward
import com.quanebex.core.model.menu.RewardsRequest
import com.quanebex.core.model.menu.RewardsResponse
import com.quanebex.gasable.R
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import rewards.RepositoryViewModel
import rewards.RewardsCallback

@AndroidEntryPoint
class RewardsActivity : Hilt_RewardsActivity() {

    var adapter: ItemAdapter? = null
    /**
     * Dismissing this dialog also finishes the activity, through the dismissCallback set in
     * onCreate.
     */
    val callbackHolder: RewardDialog = RewardDialog()
    private val viewModel by viewModels<RepositoryViewModel>()
    private lateinit var binding: RewardsBinding

    /**
     * This same list instance is shared with the adapter. It is cleared and refilled in place,
     * never replaced.
     */
    val rewards = arrayListOf<Reward>()
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        callbackHolder.dismissCallback = { finish() }
        viewModel.rewardsData.observe(this) { response ->
            hideLoading()
            // A null response leaves the grid empty rather than keeping the old rewards.
            rewards.clear()
            if (response != null) {
                rewards.addAll(response as List<Reward>)
            }
            adapter?.notifyDataSetChanged()
        }
        setupToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setTitle(R.string.rewards)

        // The adapter holds this same list, so in-place changes plus notifyDataSetChanged reach
        // it. A tapped reward opens its details.
        adapter = ItemAdapter(rewards, RewardsCallback(this, 1))
        binding.rewardsRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.rewardsRecycler.adapter = this.adapter

        logEvent("reward_view_open")
        if (isPreferenceEnabled())
        {
            showLoading()
            val repository = viewModel.appRepository
            val request = RewardsRequest()
            // The empty request is converted to a parameter map. If the call is null, nothing is
            // enqueued.
            val call: Call<RewardsResponse>? =
                repository.retrofit.getApiV2().getRewardsListCall(AppUtils.toMap(request))
            call?.enqueue(RepositoryCallback(repository, 5))
        }
        else
        {
            // With the preference off, the screen closes without making any request.
            finish()
        }
    }
}
