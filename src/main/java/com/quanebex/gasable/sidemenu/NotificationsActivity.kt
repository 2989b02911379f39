/*
 * Loads the first page of notification history. onCreate subscribes NotificationsObserver
 * instances, numbered 0 to 2, to messages, notifications and status, hides both the empty label
 * and the list, and starts the shimmer. It then enqueues the request with a RepositoryCallback on
 * the payments repository. A further observer, numbered 3, is kept as itemClickListener.
 */
package com.quanebex.gasable.sidemenu

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.callbacks.RepositoryCallback
import com.quanebex.core.model.app.NotificationsHistoryRequest
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.ActivityNotificationsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils
import app.sidemenu.listeners.NotificationsObserver
import app.sidemenu.listeners.ProfileViewModel
import androidx.lifecycle.asLiveData

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity() {
    val viewModel: ProfileViewModel by viewModels()
    lateinit var binding: ActivityNotificationsBinding
    /**
     * Built during construction, before onCreate inflates binding, so its constructor cannot touch
     * binding without the lateinit access throwing.
     */
    val itemClickListener = NotificationsObserver(this, 3)

    /**
     * Overridden to start the shimmer; binding must already be inflated, so this is only called
     * after setContentView.
     */
    override fun showLoading() {
        binding.shimmerLayout.startShimmer()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.notifications.observe(this, observer(NotificationsObserver(this, 1)))
        viewModel.status.observe(this, observer(NotificationsObserver(this, 2)))
        // messages is a Flow, wrapped by asLiveData so it can use the same observe and observer
        // path as the other two streams.
        viewModel.messages.asLiveData().observe(this, observer(NotificationsObserver(this, 0)))
        setBackButton(binding.sectionToolbar.toolbar)
        binding.sectionToolbar.toolbar.title = getString(R.string.title_notifications)
        // Both the empty label and the list start hidden so only the shimmer is visible while
        // loading.
        binding.notificationsNo.visibility = View.GONE
        binding.notificationsRecycler.visibility = View.GONE
        showLoading()
        // First page of 30, newest first, all notification kinds
        val repository = viewModel.payments
        val request = NotificationsHistoryRequest(0, 30, "desc", "all")
        // The request is flattened to a map by AppUtils.toMap; if getNotificationsHistory returns
        // null nothing is enqueued, and nothing in this method stops the shimmer.
        repository.retrofit.getApiV2().getNotificationsHistory(AppUtils.toMap(request))
            ?.enqueue(RepositoryCallback(repository, 4))
        logEvent("notification_open")
    }
}
