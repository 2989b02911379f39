/*
 * Implements thirteen callback, query and factory interfaces in one class. The constructor that is
 * called decides which object goes into target and which integer goes into kind. Every interface
 * method casts target to the type it expects, so calling a method that does not match the
 * constructor used fails at that cast. The API response and failure callbacks branch on kind to
 * send results to one of three view models, and toString branches only for kind 17. The digest,
 * cache, HTTP, SQL, content-info and insets methods ignore kind and depend only on what target
 * holds.
 */
package app.work

import accessibility.LegacyNodeProvider
import accessibility.ModernNodeProvider
import accessibility.NodeInfo

import api.ApiCall
import api.ApiCallback
import api.ApiResponse

import app.flow.MutableResultState

import background.tasks.CompactStore
import background.tasks.ConsentSource
import background.tasks.ConsentType
import background.tasks.EventLogger
import background.tasks.EventService
import background.tasks.LegacyStore
import background.tasks.MeasurementHost

import compose.State
import compose.StateFactory
import compose.StateHolder

import construction.ObjectFactory
import contentinfo.ContentInfoApi
import core.AppHandle
import crash.ReportController
import digest.DigestSource
import diskcache.CacheEditor
import emoji.EmojiSupport
import fontstate.InitStateCallback

import http.HttpCall
import http.HttpCallback
import http.Response

import immutable.FixedState
import ipc.BinderProxy
import platform.ContentInfoHolder
import polling.PollRequest
import provider.ProviderQuery

import remote.Guards
import remote.RemoteCallback
import remote.RemoteCallbackProxy

import serialization.JsonCreationException
import services.ServiceClient
import settings.SettingsData
import source.SizedSource

import sqlite.SqlProgram
import sqlite.SqlQuery

import storage.CacheEntry
import storage.CacheSnapshot
import storage.LruDiskCache
import storage.SnapshotHandle

import taskutil.TaskResults

import tasks.CancelListener
import tasks.SuccessListener
import tasks.TaskContinuation
import tasks.TaskHandle

import viewcompat.ContentBuilder
import viewcompat.ContentPayload
import viewcompat.DispatchRunnable
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot
import viewcompat.ViewSupport
import viewcompat.lastInsets
import viewcompat.topInset

import viewmodel.ListViewModel
import viewmodel.LoginMethodViewModel
import viewmodel.RefillViewModel

import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.ContentInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkDatabase_Impl

import com.quanebex.core.model.api.BaseResponse
import com.quanebex.core.model.payment.BalanceAfterRefillResponse
import com.quanebex.core.model.user.LoginMethodResponse
import com.quanebex.core.model.util.Message
import com.google.android.material.appbar.AppBarLayout

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.EnumMap
import java.util.EnumSet
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

/**
 * One class serving several roles; [kind] selects the role and [target] holds the object it works on.
 */
open class TaggedDelegate : DigestSource, ProviderQuery, SqlQuery, ContentBuilder, ApiCallback<Any?>,
    CancelListener, ObjectFactory<Any>, EventLogger, SuccessListener<Void?>, HttpCallback, InsetsListener,
    TaskContinuation<SettingsData?, Any?>, SizedSource {
    /**
     * Role selector; only onResponseReceived, onRequestFailure, toString and the single-int
     * constructor branch on it.
     */
    val kind: Int
    /**
     * Object the current role works on, typed Any? so each method casts it to the type it needs.
     */
    var target: Any? = null

    /**
     * Generic form that pairs any target with any kind, as needed for the view models that the API
     * callbacks cast target to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 3: target is the SQL string that getSql returns.
     */
    constructor(query: String) {
        this.kind = 3
        this.target = query
    }

    /**
     * Kind 17: copies the given entries into a new EnumMap, so later putState calls change the
     * copy and not the caller's map.
     */
    constructor(target: EnumMap<ConsentType, ConsentSource>) {
        this.kind = 17
        val copy = EnumMap<ConsentType, ConsentSource>(
            ConsentType::class.java
        )
        this.target = copy
        copy.putAll(target)
    }

    /**
     * Kind 2: the acquired client may be null when no provider matches the uri; query and close
     * both handle that case.
     */
    constructor(uri: Uri, context: Context) {
        this.kind = 2
        this.target = context.contentResolver
            .acquireUnstableContentProviderClient(uri)
    }

    /**
     * Kind 4: target is the builder that buildContent, setLinkUri, setExtras and setFlags all cast
     * to ContentInfo.Builder.
     */
    constructor(clipData: ClipData, source: Int) {
        this.kind = 4
        this.target = ContentInfoApi.newBuilder(clipData, source)
    }

    /**
     * Kind 1: slice() shares content with the caller's buffer but has its own position and limit,
     * starting at the caller's current position; digest and capacity2 work on this slice.
     */
    constructor(target: ByteBuffer) {
        this.kind = 1
        this.target = target.slice()
    }

    /**
     * Kind 14: a null client is rejected before it is stored.
     */
    constructor(target: ServiceClient) {
        this.kind = 14
        Guards.requireNonNull(target)
        this.target = target
    }

    /**
     * Kind 0: the database becomes target.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.target = database
        EntityAdapter(database, 3)
    }

    /**
     * Kind 16: the TextView becomes target.
     */
    constructor(
        layout: FrameLayout,
        textView: TextView
    ) {
        this.kind = 16
        this.target = textView
    }

    /**
     * Kind 15: the handle is only null-checked, and the executor becomes target.
     */
    constructor(target: AppHandle, executor: Executor,
                service: ScheduledExecutorService
    ) {
        this.kind = 15
        Guards.requireNonNull(target)
        this.target = executor
    }

    /**
     * Derives target from kind alone. Kind 17 gets an empty consent EnumMap, and kind 22 gets a
     * store built with 15 whose class depends on API 28. Every other kind gets a node provider
     * wrapping this object, the modern one from API 26.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> this.target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            22 -> this.target = if (Build.VERSION.SDK_INT >= 28) CompactStore(
                15
            ) else LegacyStore(15)
            else -> this.target = if (Build.VERSION.SDK_INT >= 26) ModernNodeProvider(this) else LegacyNodeProvider(this)
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    override fun
            /**
             * Null settings completes at once. Otherwise target must be a ReportStep whose
             * controller is prepared before the send, so setup comes first. The send uses the
             * settings id, and completion is finished. Both paths return an already-completed task
             * holding null.
             */
            then(settings: SettingsData?): TaskHandle<Any?> {
        val task: TaskHandle<Any?>
        if (settings == null) {
            task = TaskResults.completed(null)
        } else {
            val step = target as ReportStep
            ReportController.prepare(step.controller as ReportController)
            val controller = step.controller as ReportController
            controller.uploader.send(null, controller.settings.id)
            controller.completion.complete(null)
            task = TaskResults.completed(null)
        }
        return task
    }

    @Suppress("UNCHECKED_CAST")
    override fun
        /**
         * Routes a response by kind. Kind 6 and any unlisted kind feed a ListViewModel, 7 feeds a
         * LoginMethodViewModel and 8 feeds a RefillViewModel. Failure messages carry code 0, and
         * only kind 8 can set code 1.
         */
        onResponseReceived(call: ApiCall<Any?>, response: ApiResponse<Any?>) {
        when (kind) {
            6 -> {
                val body = response.body()
                val response_: BaseResponse<*>?
                val t_: String?
                val flag: Boolean
                // A body counts as success only when isSuccess holds and results is non-null; a
                // null body falls back to the raw HTTP message. For example, a body with isSuccess
                // true but null results takes the error branch with its msg, or an empty string if
                // msg is null.
                if (body != null) {
                    response_ = body as BaseResponse<*>
                    t_ = response_.msg ?: ""
                    flag = response_.isSuccess() && response_.results != null
                } else {
                    t_ = response.raw().message
                    response_ = null
                    flag = false
                }

                val listener = target as ListViewModel
                // Results are posted with postValue, which hands them to the main thread, so this
                // callback may run on any thread.
                if (flag) {
                    (listener.extraItems as MutableLiveData<Any?>).postValue(response_?.results)
                } else {
                    val message = Message(t_, 0)
                    (listener.messageState as MutableResultState).value = message
                }
                return
            }

            7 -> {
                val response_ = response.body() as LoginMethodResponse?
                val t: LoginMethodViewModel = target as LoginMethodViewModel

                // A non-null body is posted as it is without checking a success flag; only a null
                // body produces a code 0 message.
                if (response_ != null) {
                    t.loginMethod.postValue(response_)
                } else {
                    val state = t.messageState as MutableResultState
                    val t_ = response.raw().message
                    state.value = Message(t_, 0)
                }
                return
            }

            8 -> {
                val body = response.body()
                val a = body as BalanceAfterRefillResponse?
                var success = 0
                // success is 1 only for a non-null body reporting isSuccess; it both gates the
                // balance post and becomes the message code.
                if (a != null && a.isSuccess()) {
                    success = 1
                }

                val t0: RefillViewModel = target as RefillViewModel

                if (success != 0) {
                    val response_ = body as BalanceAfterRefillResponse?
                    if (response_ != null) {
                        t0.balance.postValue(response_)
                    }
                }
                // A message is set in every case: the body's msg when present, else the raw HTTP
                // message. For example, a successful body with a null msg yields Message(raw
                // message, 1).
                val response_ = body as BalanceAfterRefillResponse?
                val t_ = response_?.msg ?: response.raw().message

                val wasSuccessful = Message(t_, success)
                (t0.messageState as MutableResultState).value = wasSuccessful
                return
            }

            else -> {
                // Same handling as kind 6, except that results go to items instead of extraItems.
                val body = response.body()
                val response_: BaseResponse<*>?
                val t_: String?
                val flag: Boolean
                if (body != null) {
                    response_ = body as BaseResponse<*>
                    t_ = response_.msg ?: ""
                    flag = response_.isSuccess() && response_.results != null
                } else {
                    t_ = response.raw().message
                    response_ = null
                    flag = false
                }

                val listener = target as ListViewModel
                if (flag) {
                    (listener.items as MutableLiveData<Any?>).postValue(response_?.results)
                } else {
                    val message = Message(t_, 0)
                    (listener.messageState as MutableResultState).value = message
                }
                return
            }
        }
    }

    override fun
        /**
         * Passes the throwable to the view model that matches kind, with the same ListViewModel
         * fallback as onResponseReceived.
         */
        onRequestFailure(call: ApiCall<Any?>, t: Throwable) {
        when (kind) {
            6 -> {
                (target as ListViewModel).reportError(t)
                return
            }

            7 -> {
                (target as LoginMethodViewModel).reportError(t)
                return
            }

            8 -> {
                (target as RefillViewModel).reportError(t)
                return
            }

            else -> {
                (target as ListViewModel).reportError(t)
                return
            }
        }
    }

    fun
        acquireSession(): SnapshotHandle? {
        val editor = target as CacheEditor
        val fVar = editor.cache as LruDiskCache
        // Completing the editor and reading the key back both run under the cache's monitor, so
        // other code locking the same cache cannot act between them; a missing snapshot yields
        // null.
        val cVar: CacheSnapshot? = synchronized(fVar) {
            editor.complete(true)
            fVar.get((editor.entry as CacheEntry).key)
        }
        return if (cVar != null) SnapshotHandle(
            cVar,
            0
        ) else null
    }

    override fun
            /**
             * target must also be a CancelListener; success is forwarded to it as onCanceled.
             */
            onSuccess(p0: Void?) {
        (target as CancelListener).onCanceled()
    }

    override fun
            /**
             * Capacity of the stored slice, which equals the bytes that remained in the source
             * buffer when the slice was taken.
             */
            capacity2(): Long {
        return (target as ByteBuffer).capacity().toLong()
    }

    override fun
            onCanceled() {
        // target must be a RemoteCallbackProxy; a RemoteException is swallowed, so an unreachable
        // remote makes this a no-op.
        val callback = target as RemoteCallback
        try {
            val b: BinderProxy
            b = callback as RemoteCallbackProxy

            val parcel = b.obtainData()

            try {
                // one-way call with transaction code 2
                b.remote.transact(2, parcel, null, 1)
            } finally {
                // Recycled in finally so the parcel goes back even when transact throws.
                parcel.recycle()
            }
        } catch (unused: RemoteException) {
        }
        return
    }

    override fun
            /**
             * A network failure is emitted as an error event carrying the IOException.
             */
            onFailure(call: HttpCall, e: IOException) {
        (target as PollRequest).emit(
            "error",
            e
        )
    }

    override fun
            /**
             * Stores the response and emits its headers before success is checked. When
             * isSuccessful is false, the error message is the status code, for example 404 gives
             * IOException("404").
             */
            onHttpResponse(call: HttpCall, response: Response) {
        val t: PollRequest = target as PollRequest

        t.response = response
        t.emit(
            "responseHeaders",
            response.headers.toMap()
        )
        try {
            if (response.isSuccessful) PollRequest.handleSuccess(
                t
            )
            else t.emit(
                "error",
                IOException(Integer.toString(response.code))
            )
        } finally {
            // Closed in finally so the response is released even if handleSuccess or emit throws.
            response.close()
        }
    }

    override fun
            query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A client that was never acquired yields null. The selectionArgs bind into the fixed
        // selection "query = ?", and a RemoteException also yields null instead of propagating.
        val client = target as ContentProviderClient?
        if (client == null) {
            return null
        }
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            null
        }
    }

    override fun
            close() {
        // release is skipped when no client was acquired.
        val client = target as ContentProviderClient?
        client?.release()
    }

    override fun
            digest(digests: Array<MessageDigest>, offset: Long, size: Int) {
        // Sets the limit and then the position on the shared slice under its lock, and slices that
        // window, so concurrent digests cannot interleave their window settings. The limit goes
        // first because position may not exceed it. Offset 10 and size 4 give a 4-byte view of
        // bytes 10 to 13, and a start plus size above capacity throws from limit.
        val slice: ByteBuffer = synchronized(target as ByteBuffer) {
            val buffer = target as ByteBuffer
            val start = offset.toInt()
            ((target as ByteBuffer) as Buffer).limit(start + size)
            (buffer as Buffer).position(start)
            (target as ByteBuffer).slice()
        }
        // update consumes the slice up to its limit, so the position is rewound to 0 before each
        // digest to give every digest the same bytes.
        for (digest in digests) {
            (slice as Buffer).position(0)
            digest.update(slice)
        }
    }

    override fun
            getSql(): String {
        // target must be the String stored by the query constructor.
        return target as String
    }

    override fun
            logEvent(appId: String?, name: String?, params: Bundle?) {
        // An empty or null appId only logs a warning, and only when the service has a host;
        // without a host the event is dropped. A known appId posts the event to the scheduler with
        // this object, name and params.
        val empty = TextUtils.isEmpty(appId)
        val service = target as EventService
        if (empty) {
            val host = service.host
            if (host != null) {
                val logger = host.logger
                MeasurementHost.checkInitialized(logger)
                logger.warnings.log(name, "AppId not known when logging event")
                return
            }
        } else {
            service.scheduler().post(DispatchRunnable(6, this, appId, name, params))
        }
    }

    open fun
            /**
             * Default accessibility hooks for the node providers built in the single-int
             * constructor: they handle no action and supply no node unless a subclass overrides
             * them.
             */
            onTransact(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    open fun
            onCommand(virtualViewId: Int, info: NodeInfo, key: String, extras: Bundle?) {}

    open fun
            getItem(p0: Int): NodeInfo? {
        return null
    }

    open fun
            getDefaultItem(p0: Int): NodeInfo? {
        return null
    }

    /** Emoji font state; load state 1 means the font has already loaded. */
    fun
            fontLoadState(): State<Boolean> {
        val emoji = EmojiSupport.get()
        val state: State<Boolean>
        if (emoji.loadState == 1) {
            state = FixedState(true)
        } else {
            // Otherwise the state starts as false, and the registered InitStateCallback receives
            // the holder so it can update it later.
            val holder: StateHolder<Boolean> = StateFactory.create(false)
            emoji.registerInitCallback(InitStateCallback(holder, this))
            state = holder
        }
        return state
    }

    fun
            isDebugLoggable(): Boolean {
        // True only when the host has no appId yet and its logger is loggable at level 3; once an
        // appId is set, the result is false.
        val host = target as MeasurementHost
        if (TextUtils.isEmpty(host.appId)) {
            val logger = host.logger
            MeasurementHost.checkInitialized(logger)
            if (logger.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        // Kind 17 writes "1" followed by one code per ConsentType in declaration order, with a
        // missing entry written as UNSET's code. For example, with three types and only the second
        // set, the result is 1, UNSET's code, that source's code and UNSET's code. Other kinds use
        // the default Object string.
        when (kind) {
            17 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var source = (target as EnumMap<ConsentType, ConsentSource?>)[type]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                return builder.toString()
            }

            else -> return super.toString()
        }
    }

    fun
            setConsentState(consentStateId: ConsentType, errorCode: Int) {
        // Maps the code to a source: -20 and 0 both give API, and any unlisted value gives UNSET,
        // so 10 stores UNSET.
        val state = when (errorCode) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        putState(consentStateId, state)
    }

    @Suppress("UNCHECKED_CAST")
    fun
            /**
             * target must be the kind 17 EnumMap; put replaces any earlier source for the same
             * type.
             */
            putState(consentStateId: ConsentType, state: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>).put(
            consentStateId, state
        )

    }

    // The element type is only known at runtime, so any enum class satisfies the unchecked cast.
    @Suppress("UNCHECKED_CAST")
    override fun
            newEnumSet(): Any {
        // target must be a parameterized type such as EnumSet<X>. A raw type, or a first argument
        // that is a wildcard or itself generic, throws JsonCreationException. The result is an
        // empty set typed by that argument.
        val superclass: Type = target as Type
        if (superclass !is ParameterizedType) {
            throw JsonCreationException("Invalid EnumSet type: " + superclass.toString())
        }
        val cls: Type = superclass.actualTypeArguments[0]
        if (cls !is Class<*>) {
            throw JsonCreationException("Invalid EnumSet type: " + superclass.toString())
        }
        return EnumSet.noneOf(cls as Class<Thread.State>)
    }

    override fun
            buildContent(): ContentPayload {
        // Builds a ContentInfo from whatever the setters below have applied so far and wraps it in
        // a payload.
        return ContentPayload(
            ContentInfoHolder(
                (target as ContentInfo.Builder).build()
            )
        )
    }

    override fun
            setLinkUri(p0: Uri?) {
        // Each setter writes directly to the stored builder and takes effect at the next
        // buildContent.
        ContentInfoApi.setLinkUri((target as ContentInfo.Builder), p0)
    }

    override fun
            setExtras(p0: Bundle?) {
        ContentInfoApi.setExtras((target as ContentInfo.Builder), p0)
    }

    override fun
            setFlags(p0: Int) {
        ContentInfoApi.setFlags((target as ContentInfo.Builder), p0)
    }

    override fun
            bindStatement(statement: SqlProgram) {
    }

    override fun
            /**
             * Keeps the insets only when the app bar fits system windows. When that value differs
             * from the stored one, it is saved, drawing is enabled only with a status bar
             * foreground and a positive top inset, and layout is requested again. Two nulls
             * compare equal, so a bar that does not fit system windows triggers this only once.
             * The insets are returned unchanged in every case.
             */
            onApplyWindowInsets(inset: View, insets: InsetsSnapshot): InsetsSnapshot {
        val t: AppBarLayout = target as AppBarLayout
        val weakMap: WeakHashMap<*, *> = ViewSupport.weakMap
        val newInsets: InsetsSnapshot? = if (t.fitsSystemWindows) insets else null
        if (!Objects.equals(t.lastInsets, newInsets)) {
            t.lastInsets = newInsets
            t.setWillNotDraw(!(t.statusBarForeground != null && t.topInset > 0))
            t.requestLayout()
        }
        return insets
    }
}
