/*
 * Runs a chat screen in one of two modes chosen at launch: chat with the support team, or chat
 * with a driver when the intent extra "from" equals "chat". onCreate binds the layout and reads
 * the order and driver extras into fields. It records the mode in the shared
 * LocationSession.isPaused flag and wires the buttons, pull-to-refresh and a message list whose
 * adapter shares the messages list. Driver mode connects the shared LocationSession socket, and
 * joinChatRoom sends the join event that fits the mode; support mode loads the user's country
 * instead. History loads through startChatSession in the lifecycle scope, and closeChat detaches
 * the socket listeners before leaving.
 */
package com.quanebex.gasable.sidemenu.support

import B1.UserStorage
import app.payment.PaymentListAdapter
import M4.DriverRequestBinding
import app.api.AppConfig
import app.chat.ActivityViewModelSupplier
import app.chat.ChatViewModel
import app.chat.LoadChatsCoroutine
import app.chat.LoadCountryCoroutine
import app.chat.SupportClickListener
import app.chat.SupportLayoutListener
import app.chat.SupportTask
import U9.LoginToVerificationAction
import U9.SocketConnector
import U9.SocketOptions
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanebex.gasable.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import io.socket.thread.EventThread
import com.quanebex.core.model.app.ChatMessage
import app.dialog.DialogConfig
import app.dialog.MessageDialog
import app.checkout2.AnalyticsTracker
import app.checkout2.LocationSession
import app.checkout2.SupportChatEventHandler
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import app.analytics.SharedUtils
import org.json.JSONObject

class SupportActivity : Hilt_SupportActivity() {

    lateinit var binding: DriverRequestBinding
    /**
     * Set only by connectSocket, so it stays null in support mode until a socket is connected;
     * every use goes through a null-safe call.
     */
    var socketManager: LocationSession? = null
    @JvmField var isSupport = false
    @JvmField var messageAdapter: PaymentListAdapter? = null
    /**
     * Read once when the activity is constructed; it is an empty string when no user is stored.
     */
    val userId = UserStorage.userStorage.getUser()?.userId ?: ""
    private var orderId = ""
    private var driverId = ""
    private var driverName = ""
    private var driverImage = ""
    /**
     * The same list instance is handed to the adapter, so changes made here show on screen only
     * after the adapter is notified.
     */
    @JvmField val messages = arrayListOf<ChatMessage>()
    /**
     * Created on first access; the positional arguments of ViewModelLazy supply the store, the
     * factory and the creation extras in that order.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: ChatViewModel by ViewModelLazy(ChatViewModel::class,
        ActivityViewModelSupplier(this, 1) as () -> androidx.lifecycle.ViewModelStore,
        ActivityViewModelSupplier(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        ActivityViewModelSupplier(this, 2) as () -> androidx.lifecycle.viewmodel.CreationExtras)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_support, null, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.chat_close
        // Each lookup sets missingId before it runs, so a null result stops the block and the
        // exception names the first view that was not found. The toolbar and app bar are checked
        // but not kept in the binding.
        binding = run {
            val closeButton = SharedUtils.findChildViewById(view, R.id.chat_close) as AppCompatImageView?
                ?: return@run null
            missingId = R.id.chat_message
            val chatMessage = SharedUtils.findChildViewById(view, R.id.chat_message) as TextInputEditText?
                ?: return@run null
            missingId = R.id.chat_recycler
            val recycler = SharedUtils.findChildViewById(view, R.id.chat_recycler) as RecyclerView?
                ?: return@run null
            missingId = R.id.chat_send_button
            val sendButton = SharedUtils.findChildViewById(view, R.id.chat_send_button) as ImageView?
                ?: return@run null
            missingId = R.id.chat_support
            val supportLayout = SharedUtils.findChildViewById(view, R.id.chat_support) as LinearLayout?
                ?: return@run null
            missingId = R.id.chat_title
            val titleView = SharedUtils.findChildViewById(view, R.id.chat_title) as TextView?
                ?: return@run null
            missingId = R.id.refresh_layout
            val refreshLayout = SharedUtils.findChildViewById(view, R.id.refresh_layout) as SwipeRefreshLayout?
                ?: return@run null
            missingId = R.id.spinner
            val spinner = SharedUtils.findChildViewById(view, R.id.spinner) as FrameLayout?
                ?: return@run null
            missingId = R.id.toolbar
            SharedUtils.findChildViewById(view, R.id.toolbar) as Toolbar? ?: return@run null
            missingId = R.id.view
            SharedUtils.findChildViewById(view, R.id.view) as AppBarLayout? ?: return@run null
            DriverRequestBinding(
                view as FrameLayout, closeButton, chatMessage, recycler, sendButton,
                supportLayout, titleView, refreshLayout, spinner
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        setContentView(view)

        // Returns before any socket, listener or loading UI is set up when no user is signed in.
        if (isLoggedOut()) {
            finish()
            return
        }
        showLoading()
        // Reset first, so a previous launch cannot leave driver mode on. It becomes true only when
        // "from" equals "chat", and every later mode check reads this flag.
        LocationSession.isPaused = false
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("order_id")) orderId =
                intent.getStringExtra("order_id") ?: ""
            if (intent.hasExtra("from")) {
                if (intent.getStringExtra("from") == "chat") {
                    driverId = intent.getStringExtra("driver_id") ?: ""
                    driverName = intent.getStringExtra("driver_name") ?: ""
                    driverImage = intent.getStringExtra("driver_image") ?: ""
                    LocationSession.isPaused = true
                }
            }
        }
        // Routes back presses through closeChat, so the socket listeners are detached on back as
        // well as on the close button.
        setBackPressCallback { closeChat() }
        binding.titleView.text =
            if (LocationSession.isPaused) getString(R.string.chat_title) else
                getString(R.string.support_team)
        binding.closeButton.setOnClickListener(SupportClickListener(this, 0))
        binding.sendButton.setOnClickListener(SupportClickListener(this, 1))
        // Tapping the support layout hides it and empties the list. It then starts a fresh support
        // session of type 1 with an empty chat id and timestamp.
        binding.supportLayout.setOnClickListener {
            binding.supportLayout.visibility = View.GONE
            messages.clear()
            messageAdapter?.notifyDataSetChanged()
            startChatSession(true, false, "", "")
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh reloads only while the support layout is hidden and the network is up.
            // Example: with isSupport false in driver mode, isUserChat is true, so type 2 reloads
            // LocationSession.userChatRoomId from LocationSession.lastSeen.
            if (!binding.supportLayout.isVisible && isNetworkAvailable) {
                hideLoading()
                startChatSession(isSupport,
                    LocationSession.isPaused || isSupport, LocationSession.userChatRoomId,
                    LocationSession.lastSeen)
            } else if (!isNetworkAvailable) {
                makeToast(R.string.check_internet_connecition)
            }
        }
        val dialogConfig = DialogConfig(this)
        dialogConfig.style = 0
        dialogConfig.setTitle(R.string.internet_connection_error)
        dialogConfig.setOkDefault()
        MessageDialog(dialogConfig)

        messageAdapter = PaymentListAdapter(messages as ArrayList<Any>)
        binding.recycler.adapter = messageAdapter
        binding.recycler.addOnLayoutChangeListener(SupportLayoutListener(this, 0))
        // In driver mode the adapter shows the driver's name and image from the intent instead of
        // the support identity.
        if (LocationSession.isPaused) {
            messageAdapter?.supportName = driverName
            messageAdapter?.supportAvatar = driverImage
        }
        // Support mode loads the country only when the stored user has a countryId. Driver mode
        // connects the socket straight away instead.
        if (!LocationSession.isPaused) {
            val code = getUserDetails()?.countryId
            if (code != null) {
                lifecycleScope.launch {
                    LoadCountryCoroutine(this@SupportActivity, code)()
                }
            }
        } else {
            connectSocket()
        }
        AnalyticsTracker.instance.trackEvent("support_open", null, null)
    }

    /**
     * Removes the listeners for eight named events before the screen leaves. It then runs
     * LoginToVerificationAction with the socket and code 1 on the socket's event thread.
     */
    fun closeChat() {
        hideKeyboard()
        socketManager?.let { manager ->
            manager.controller?.off("connect")
            manager.controller?.off("connect_error")
            manager.controller?.off("connect_timeout")
            manager.controller?.off("disconnect")
            manager.controller?.off("user-chat-id")
            manager.controller?.off("new_message")
            manager.controller?.off("on_joined_chat_user_driver")
            manager.controller?.off("chat_user_driver_new_message")
            manager.controller?.let { socket ->
                EventThread.exec(LoginToVerificationAction(socket, 1))
            }
        }
        // When this activity is the task root, there is no screen beneath it to return to. It
        // opens Home if the FROM_ORDERS extra is present and Splash otherwise, instead of only
        // finishing.
        if (isTaskRoot) navigateToDefaults(
            if (intent.hasExtra("FROM_ORDERS")) "com.quanebex.gasable.home.HomeActivity"
            else "com.quanebex.gasable.splash.SplashActivity", true
        ) else {
            finish()
        }
    }

    /**
     * Reuses the shared LocationSession instance. A new socket is built and connected only when
     * that session is not already running; a running session goes straight to joinChatRoom.
     */
    fun connectSocket() {
        socketManager = LocationSession.instance
        socketManager?.activity = this
        socketManager?.country = UserStorage.userStorage.getLanguage()
        if (socketManager?.isRunning() == false) {
            socketManager?.let { manager ->
                if (!manager.isRunning()) {
                    // Reset to 10 whenever a new socket is built, and again in onDestroy.
                    manager.reconnectAttempts = 10
                    val options = SocketOptions()
                    if (!"release".equals("Release", ignoreCase = true)) {
                        options.path = "/support-chat"
                    }
                    // forceNew asks the socket client for a fresh connection rather than reusing a
                    // cached one.
                    options.forceNew = true
                    // Chat type and auth token are sent with the handshake
                    options.query = "chatType=${manager.type}&token=" +
                        "${UserStorage.userStorage.getToken()}&encryptSupported=true"
                    try {
                        val socket = SocketConnector.create(AppConfig.url("https://chat.service.example/support-chat"), options)
                        manager.controller = socket
                        // Each event gets a SupportChatEventHandler bound to the shared manager,
                        // with a distinct integer per event.
                        socket.on("connect", SupportChatEventHandler(manager, 0))
                        socket.on("user-chat-id", SupportChatEventHandler(manager, 1))
                        socket.on("new_message", SupportChatEventHandler(manager, 2))
                        socket.on("connect_error", SupportChatEventHandler(manager, 3))
                        socket.on("connect_timeout", SupportChatEventHandler(manager, 4))
                        socket.on("disconnect", SupportChatEventHandler(manager, 5))
                        socket.on("on_joined_chat_user_driver", SupportChatEventHandler(manager, 6))
                        socket.on("chat_user_driver_new_message", SupportChatEventHandler(manager, 7))
                        socket.on("ping", SupportChatEventHandler(manager, 8))
                    } catch (e: URISyntaxException) {
                        e.message
                        e.printStackTrace()
                    }
                }
            }
            // Runs after the handlers are registered, so events raised on connect reach them.
            socketManager?.connect()
        } else {
            joinChatRoom()
        }
    }

    /**
     * Does nothing unless the session is running. It also returns early without sending anything
     * when no token is stored.
     */
    fun joinChatRoom() {
        var token: String
        if (socketManager?.isRunning() == true) {
            if (LocationSession.isPaused) {
                // The driver and order ids are stored on the session first, then read back into
                // the join payload.
                socketManager?.postalCode = driverId
                socketManager?.state = orderId
                token = UserStorage.userStorage.getToken() ?: return
                val driverRegisterObj =
                    JSONObject()
                driverRegisterObj.put("token", token)
                driverRegisterObj.put("lang", socketManager?.country)
                driverRegisterObj.put("userId", UserStorage.userStorage.getUser()?.userId)
                driverRegisterObj.put("driverId", socketManager?.postalCode)
                driverRegisterObj.put("orderId", socketManager?.state)
                if (socketManager?.isRunning() == true) {
                    socketManager?.controller?.dispatch("join_chat_user_driver", driverRegisterObj)
                }
            } else {
                token = UserStorage.userStorage.getToken() ?: return
                val registerObj =
                    JSONObject()
                registerObj.put("token", token)
                registerObj.put("lang", socketManager?.country)
                if (socketManager?.isRunning() == true) {
                    socketManager?.controller?.dispatch("join_user", registerObj)
                }
            }
        }
    }

    /**
     * Without an explicit id, scrolls to the last message. Example: three messages give position
     * 2, while one message gives 0 and an empty list gives -1, and no scroll happens for either.
     */
    fun scrollToPosition(id: Int?) {
        val pos = id ?: messages.size - 1
        if (pos > 0) binding.recycler.scrollToPosition(pos)
    }

    override fun onStart() {
        super.onStart()
        // LocationSession.isActive is true from onStart until onPause.
        LocationSession.isActive = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the same socket action as closeChat, but only while the session is running. It then
        // sets reconnectAttempts back to 10.
        socketManager?.let { manager ->
            if (manager.isRunning()) {
                manager.controller?.let { socket ->
                    EventThread.exec(LoginToVerificationAction(socket, 1))
                }
            }
            manager.reconnectAttempts = 10
        }
    }

    override fun onPause() {
        super.onPause()
        LocationSession.isActive = false
    }

    private fun startChatSession(
        isSupport: Boolean, isUserChat: Boolean, chatId: String,
        timestamp: String,
    ) {
        this.isSupport = isSupport
        // Example: openUserChat passes isUserChat false, giving type 1, and openDriverChat passes
        // true, giving type 2.
        val type = if (isUserChat) 2 else 1
        lifecycleScope.launch {
            LoadChatsCoroutine(this@SupportActivity, type, chatId, timestamp)()
        }
    }

    fun openUserChat(userChatId: String) {
        // Sets the session type to 0, the value connectSocket sends as chatType in its query. The
        // timestamp below is the current UTC time in ISO form with millis and a literal Z.
        socketManager?.type = 0
        startChatSession(false, false, userChatId,
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                .apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date()))
    }

    fun openDriverChat(driverChatId: String) {
        // Sets the session type to 1 for the socket query and loads chats with type 2.
        socketManager?.type = 1
        startChatSession(false, true, driverChatId,
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                .apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date()))
    }

    /**
     * Posts SupportTask to the UI thread, so showLoading can be called from any thread.
     */
    override fun showLoading() {
        runOnUiThread(SupportTask(this, 1))
    }

    override fun hideLoading() {
        // Runs on the UI thread so coroutine or socket callbacks can call it. It hides the spinner
        // and also stops the pull-to-refresh indicator.
        runOnUiThread {
            binding.spinner.isVisible = false
            binding.refreshLayout.isRefreshing = false
        }
    }

}
