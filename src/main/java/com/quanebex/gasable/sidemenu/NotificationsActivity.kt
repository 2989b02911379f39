package com.quanebex.gasable.sidemenu

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import callbacks.RepositoryCallback
import com.quanebex.core.model.app.NotificationsHistoryRequest
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.ActivityNotificationsBinding
import dagger.hilt.android.AndroidEntryPoint
import network.RequestBodies
import app.sidemenu.listeners.ProfileViewModel

@AndroidEntryPoint
class NotificationsActivity : BaseActivity() {
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var binding: ActivityNotificationsBinding
    private val onNotificationClick: (Any) -> Unit = { }

    override fun showLoading() {
        binding.shimmerLayout.startShimmer()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.notifications.observe(this, observer(this::onBalanceLoaded))
        viewModel.history.observe(this, observer(this::onHistoryLoaded))
        viewModel.loading.observe(this, observer(this::onLoadError))
        setBackButton(binding.sectionToolbar.toolbar)
        binding.sectionToolbar.toolbar.title = getString(R.string.title_notifications)
        binding.notificationsNo.visibility = View.GONE
        binding.notificationsRecycler.visibility = View.GONE
        showLoading()
        // First page of 30, newest first, all notification kinds
        val repository = viewModel.payments
        val request = NotificationsHistoryRequest(0, 30, "desc", "all")
        repository.client.service().getNotificationsHistory(RequestBodies.create(request))
            ?.enqueue(RepositoryCallback(repository, 4))
        logEvent("notification_open")
    }
}
