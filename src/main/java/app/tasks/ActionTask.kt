/*
 * Runs one of many small deferred actions on whatever thread executes it, choosing the action from
 * the integer kind and casting arg1 and arg2 to the types that action expects. Every cast is
 * unchecked, so a kind paired with wrongly typed arguments fails with ClassCastException only when
 * run() executes, not when the task is built. Several branches end by completing a
 * CompletionSource, SettableResult or CountDownLatch that another thread may be waiting on, so
 * those branches catch failures and still reach the completion call. Kind 17 has its own
 * constructor, and every kind outside 0 to 28, negative ones included, falls into the final
 * branch.
 */
package app.tasks

import jobs.StartToken
import jobs.WorkProcessor
import jobs.WorkerRunner

import intents.IntentProcessor

import components.LateProvider
import components.PendingSet

import workutil.ForegroundRunnable
import workutil.SerialRunner

import taskresult.CompletionSource

import futures.Cancelled
import futures.SettableResult

import common.FlagStore

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Process
import android.os.StrictMode
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.fragment.app.J_2
import androidx.recyclerview.widget.RecyclerView
import workutil.ConstraintTrackingWorker
import androidx.work.n_2
import androidx.work.s_2

import appcore.AppInstance
import appcore.checkNotDeleted

import backnav.BackDispatcher
import backnav.addObserverForBackInvoker

import buttons.ButtonState

import callbacks.ActionCallback

import checks.Checks

import com.quanebex.core.model.util.isArabic
import com.quanebex.gasable.R
import com.quanebex.gasable.sidemenu.NotificationsActivity
import com.quanebex.gasable.splash.SplashActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.Tasks
import com.cyvazo.sdk.common.utils.FragmentTransactionObserver

import constraints.ConstraintObserver

import enums.EnumOrdinals

import execution.TaskHolder

import inject.ProviderHandler
import inject.ValueProvider

import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import limits.WorkTimeLimiter

import listenable.ObservableFuture

import org.json.JSONException
import org.json.JSONObject

import reporting.ReportSender

import threads.CompletableTask
import threads.ThreadConfig

import tokencheck.StoredToken
import tokencheck.TokenChecker

import trackers.StateTracker

import transport.TransportHub
import transport.TransportTarget

import transportapi.EventPriority

import workmodel.WorkId
import workmodel.WorkLauncher

/**
 * Runnable whose work is selected by [kind]; the meaning of the arguments depends on it.
 */
class ActionTask(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
): Runnable {
    /**
     * Builds a kind 17 task; the parameters arrive in the opposite order to the primary
     * constructor, so the FlagStore ends up in arg2 and the key string in arg1.
     */
    constructor(arg2: FlagStore, arg1: String) : this(
        kind = 17, arg1 = arg1, arg2 = arg2
    )

    /**
     * Kind 11: hands a ValueProvider to a LateProvider once. A second call finds the delegate
     * already replaced and throws. Inside the lock, the stored handler is taken and cleared and
     * the delegate is installed as one step. The handler is then invoked after the lock is
     * released, so its code does not run while holding the provider's monitor.
     */
    private fun completeProvide() {
        val app = arg1 as LateProvider
        val instance = arg2 as ValueProvider
        if (app.delegate !== LateProvider.NOT_PROVIDED) { throw IllegalStateException("provide() can be called only once.") }
        val deferred: ProviderHandler
        synchronized(app) {
            deferred = app.handler
            app.handler = null
            app.delegate = instance
        }
        deferred.handle(instance)
    }

    /**
     * Kind 12: while the set has no values list yet, the provider itself is queued in pending to
     * be resolved later; once values exists, the provider is resolved at once with get() and its
     * value is stored instead. The null check and the add both run under the set's monitor.
     */
    private fun addPending() {
        val pending = arg1 as PendingSet
        val instance = arg2 as ValueProvider

        synchronized(pending) {
            if (pending.values == null) {
                pending.pending.add(instance)
            } else {
                pending.values.add(instance.get())
            }
        }
    }

    /**
     * Kind 16: under the monitor of worker.b, worker.d is set directly to a new n_2 when worker.c
     * is true; otherwise worker.d is made to follow the given future through setFuture.
     */
    private fun finishWorkerFuture() {
        val worker = arg1 as ConstraintTrackingWorker
        val future = arg2 as ObservableFuture

        synchronized(worker.b) {
            if (worker.c) {
                worker.d.set(n_2())
            } else {
                worker.d.setFuture(future)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Callers choose the kind number, so renumbering or reordering a branch changes which work
        // existing callers get.
        when(kind) {
            0 -> {
                val language = arg1 as String
                val startDate = arg2 as String

                // Kind 0: the two strings are passed as the first two arguments of
                // processPrediction, together with an empty feature array.
                ViewFeatures.processPrediction(
                    language,
                    startDate,
                    floatArrayOf()
                )
            }
            1 -> {
                val callback = arg1 as Function2<*, *, *>
                val result = arg2 as J_2
                FragmentTransactionObserver.a(callback, result)
            }
            // Kind 2: stops and hides the shimmer placeholder, then shows the list when arg2 has
            // any items and the empty-notice text when it has none. In the empty case the recycler
            // view is made INVISIBLE rather than GONE, so it keeps its space in the layout.
            2 -> {
                val context = arg1 as NotificationsActivity
                context.binding.let { binding ->
                    (binding.shimmerLayout as ShimmerFrameLayout).hideShimmer()
                    (context.binding.shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
                    val notifications = arg2 as List<*>
                    if (!notifications.isEmpty()) {
                        (context.binding.notificationsNo as TextView).visibility = View.GONE
                        (context.binding.recyclerView as RecyclerView).visibility =
                            View.VISIBLE
                    } else {
                        (context.binding.notificationsNo as TextView).visibility = View.VISIBLE
                        (context.binding.recyclerView as RecyclerView).visibility =
                            View.INVISIBLE
                    }
                }
            }
            // Kind 3: reports the work id to every listener with false as the second argument. The
            // loop runs under callback.lock, so other code that takes the same lock cannot change
            // the listener list during the loop.
            3 -> {
                val callback = arg1 as WorkProcessor
                val task = arg2 as WorkId

                synchronized(callback.lock) {
                    for (listener in callback.listeners) {
                        listener.onExecuted(task, false)
                    }
                }
            }
            // Kind 4: only propagates cancellation. If the runner's result future holds a
            // Cancelled value, the other future is cancelled with interruption allowed; otherwise
            // this branch does nothing.
            4 -> {
                val result = arg1 as WorkerRunner
                val future = arg2 as SettableResult
                if (result.resultFuture.value is Cancelled) {
                    future.cancel(true)
                }
            }
            // Kind 5: asks the launcher to stop the work for the given start token, passing 3 as
            // the second argument.
            5 -> {
                val task = arg1 as WorkTimeLimiter
                val completedTaskBuilder = arg2 as StartToken
                (task.launcher as WorkLauncher).stopWork(
                    completedTaskBuilder, 3
                )
            }
            // Kind 6: returns a debug secret for one project through the CompletionSource. The
            // preferences file name includes the app's persistence key, so each app instance gets
            // its own store; checkNotEmpty rejects an empty key before it is used in that name.
            6 -> {
                val yields = arg1 as AppInstance
                yields.checkNotDeleted()
                val projectId = yields.getPersistenceKey()
                val context = yields.applicationContext
                Checks.checkNotNull(context)
                Checks.checkNotEmpty(projectId)
                val data = arg2 as CompletionSource
                val storage: SharedPreferences = context.getSharedPreferences(
                    "com.google.firebase.appcheck.debug.store.$projectId",
                    Context.MODE_PRIVATE
                )
                // On first use nothing is stored, so a random UUID is generated, saved with
                // apply() (which writes asynchronously) and returned. Every later run for the same
                // key reads back and returns that same value.
                var debugSecret = storage.getString(
                    "com.google.firebase.appcheck.debug.DEBUG_SECRET",
                    null
                )
                if (debugSecret == null) {
                    debugSecret = UUID.randomUUID().toString()
                    storage.edit().putString(
                        "com.google.firebase.appcheck.debug.DEBUG_SECRET",
                        debugSecret
                    ).apply()
                }
                data.setResult(debugSecret)
            }
            // Kind 7: loads a token saved by kind 8 and, when one can be rebuilt, caches it on the
            // checker. The CompletionSource is always completed with null, so waiters learn only
            // that loading has finished.
            7 -> {
                val adapter = arg1 as TokenChecker;
                val components = arg2 as CompletionSource
                val canCache =  adapter.storage;
                fun adapter(): StoredToken? {
                    var newToken: StoredToken? = null
                    val tokenType =
                        canCache.preferences.get() as SharedPreferences
                    val tokenTypeString = tokenType.getString(
                        "com.google.firebase.appcheck.TOKEN_TYPE",
                            null
                        )
                    val tokenValue = canCache.preferences.get() as SharedPreferences
                    val tokenString = tokenValue.getString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                            null
                        )
                    // Nothing is restored unless both the type string and the token string are
                    // present.
                    if (tokenTypeString != null && tokenString != null) {
                        try {
                            // 1 = default token type, 2 = unknown token type
                            var storedTokenType = 2
                            // The two known type strings map to codes 1 and 2. Any other stored
                            // type throws, and the outer catch then deletes both keys so that
                            // entry is not read again.
                            if (tokenTypeString == "DEFAULT_APP_CHECK_TOKEN") {
                                storedTokenType = 1
                            } else if (tokenTypeString != "UNKNOWN_APP_CHECK_TOKEN") {
                                throw IllegalArgumentException(
                                    "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.$tokenTypeString"
                                )
                            }
                            // The ordinal of the code selects the format: branch 0 parses the JSON
                            // that kind 8 writes, and branch 1 wraps the raw string. A JSON error
                            // yields no token but, unlike an unknown type, leaves storage
                            // untouched.
                            when (EnumOrdinals.ordinal(storedTokenType)) {
                                0 -> try {
                                    val jsonToken = JSONObject(tokenString)
                                    val token = jsonToken.getString("token")
                                    val receivedAtTimestampSec =
                                        jsonToken.getLong("receivedAt")
                                    val expiresInSec =
                                        jsonToken.getLong("expiresIn")
                                    // For example, {"token":"t","receivedAt":100,"expiresIn":3600}
                                    // gives a StoredToken for t with expiresIn 3600 and receivedAt
                                    // 100. The constructor takes expiresIn before receivedAt.
                                    newToken =
                                        StoredToken(token, expiresInSec, receivedAtTimestampSec)
                                } catch (e: JSONException) {
                                    e.message
                                    newToken = null
                                }
                                1 -> newToken = StoredToken.fromRawToken(tokenString)
                                else -> newToken = null
                            }
                        } catch (e: IllegalArgumentException) {
                            e.message
                            val storageHelper = canCache.preferences.get() as SharedPreferences
                            val spEditor = storageHelper.edit()
                            spEditor.remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                            newToken = null
                        }
                    }
                    return newToken
                };
                // The assignment happens only for a non-null result, so an existing cachedToken is
                // kept when nothing could be restored.
                adapter().let { result: StoredToken? -> if (result != null) adapter.cachedToken = result }
                components.setResult(null)
            }
            // Kind 8: persists the token for kind 7 to read back. The token is stored as a JSON
            // object holding token, receivedAt and expiresIn, tagged with the DEFAULT type string.
            8 -> {
                val storage = arg1 as TokenChecker
                val storage2 = storage.storage;
                val token = arg2 as StoredToken
                val isInstance = token is StoredToken
                val settings = storage2.preferences.get() as SharedPreferences
                if (isInstance) {
                    val editor = settings.edit()
                    var apiFingerprint: String? = null
                    try {
                        val obj = JSONObject()
                        obj.put("token", token.token)
                        obj.put("receivedAt", token.receivedAt)
                        obj.put("expiresIn", token.expiresIn)
                        apiFingerprint = obj.toString()
                    } catch (e: JSONException) {
                        e.message
                    }
                    // If building the JSON throws, apiFingerprint stays null. putString with null
                    // removes the key, so kind 7 later finds no token string and restores nothing.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", apiFingerprint)
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply()
                } else {
                    settings.edit().putString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                        token.token
                    ).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply()
                }
            }
            9 -> {
                val context = arg1 as SplashActivity
                val intent = arg2 as Intent

                context.startActivity(intent)
            }
            // Kind 10: currentState is read again for each listener, so listeners can see
            // different values if the state changes while the loop runs.
            10 -> {
                val listeners = arg1 as List<ConstraintObserver>
                val components = arg2 as StateTracker

                listeners.forEach { it.onStateChanged(components.currentState) }
            }
            11 -> {
                completeProvide()
            }
            12 -> {
                addPending()
            }
            // Kind 13: applies the configured priority and, when one is set, the StrictMode thread
            // policy to the current thread before running the wrapped runnable. Nothing here
            // restores the old settings, so they stay on the thread afterwards.
            13 -> {
                val request = arg1 as ThreadConfig
                val message = arg2 as Runnable

                Process.setThreadPriority(request.priority)
                request.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                message.run()
            }
            // Kind 14: runs the callable on this thread and completes the holder's future with its
            // value. Only Exception subclasses thrown by call() are routed to setException.
            14 -> {
                val callable = arg1 as Callable<*>
                val task = arg2 as TaskHolder
                val adapter = task.future as CompletableTask
                try { adapter.set(callable.call()) }
                catch (e: Exception) { adapter.setException(e) }
            }
            // Kind 15: if the worker's result is already cancelled, the foreground-info future is
            // cancelled too; otherwise it is made to follow the worker's foregroundInfoAsync
            // future.
            15 -> {
                val result = arg1 as ForegroundRunnable
                val future = arg2 as SettableResult
                if (result.resultFuture.value is Cancelled) {
                    future.cancel(true)
                }
                else {
                    future.setFuture(result.worker.foregroundInfoAsync)
                }
            }
            16 -> {
                finishWorkerFuture()
            }
            // Kind 17, built by the secondary constructor: records false under the key held in
            // arg1.
            17 -> {
                val language = arg1 as String
                val startDate = arg2 as FlagStore

                startDate.put(
                    language, false
                )
            }
            // Kind 18: if offer() refuses the runnable, for instance because a bounded queue is
            // full, this throws IllegalStateException and executor.a() is not called.
            18 -> {
                val executor = arg1 as androidx.lifecycle.m_2
                val handler = arg2 as Runnable

                if (!executor.d.offer(handler)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                executor.a()
            }
            19 -> {
                val prediction = arg1 as ComponentActivity
                val optimized = arg2 as BackDispatcher
                prediction.addObserverForBackInvoker(optimized)
            }
            // Kind 20: reports the job as finished. The false argument tells the scheduler not to
            // reschedule it.
            20 -> {
                val result = arg1 as JobInfoSchedulerService
                val jobParamsList = arg2 as JobParameters
                result.jobFinished(jobParamsList, false)
            }
            21 -> {
                val event = arg1 as IntentProcessor
                val intent = arg2 as Intent
                event.process(intent)
            }
            // Kind 22: blocks this thread until the messaging token task finishes. On the main
            // thread Tasks.await throws instead, and that exception, like any failure of the task,
            // is forwarded to the CompletionSource.
            22 -> {
                val service = arg1 as FirebaseMessaging
                val storage = arg2 as CompletionSource
                try {
                    storage.setResult(Tasks.await(service.token))
                } catch (e: Exception) {
                    storage.setException(e)
                }
            }
            // Kind 23: forwards the result of provider.a(), or any Exception it throws, to the
            // CompletionSource.
            23 -> {
                val provider = arg1 as com.google.firebase.messaging.l_2
                val token = arg2 as CompletionSource
                try {
                    token.setResult(provider.a())
                } catch (e: Exception) {
                    token.setException(e)
                }
            }
            24 -> {
                val listener = arg1 as Function1<Activity?, Unit>
                val result = arg2 as Activity
                com.cyvazo.d_2.b(listener, result)
            }
            25 -> {
                val i = arg1 as InputMethodManager
                val service = arg2 as TextInputEditText
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                i.showSoftInput(service, 1)
            }
            // Kind 26: runs one queued runnable, then calls scheduleNext in finally. An exception
            // from the runnable therefore still lets the serial queue move on, while the exception
            // itself propagates to the caller.
            26 -> {
                val task = arg1 as SerialRunner
                val infos = arg2 as Runnable

                try {
                    infos.run()
                } finally {
                    task.scheduleNext()
                }
            }
            // Kind 27: hides the shimmer layout, makes each view in instance.c visible, enables
            // each view in instance.d, stops the shimmer and then invokes the completion. When c
            // or d is null, that step is skipped.
            27 -> {
                val instance = arg1 as s_2
                val completion = arg2 as ActionCallback
                (instance.b_4 as s_2).let { value2 ->
                    with(value2.b_4 as ShimmerFrameLayout) {
                        visibility = View.GONE

                        (instance.c as List<*>?)?.forEach {
                            (it as View).visibility = View.VISIBLE
                        }

                        (instance.d as List<*>?)?.forEach {
                            (it as View).isEnabled = true
                        }

                        (value2.d as ShimmerFrameLayout).stopShimmer()

                        completion.invoke()
                    }
                }
            }
            // Kind 28: restores a button after a pending action. It sets 16sp text, shows the
            // arrow icon only when the button has a tag and removes the icon otherwise, clears
            // target.pending, and then re-enables clicks.
            28 -> {
                val instance = arg1 as MaterialButton
                val target = arg2 as ButtonState
                instance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // Arabic selects the left arrow for right-to-left reading; every other language
                // gets the right arrow.
                val xml =  if (isArabic())
                    R.drawable.arrow_left
                else
                    R.drawable.arrow_right

                val taggedResourceId = instance.tag
                if (taggedResourceId != null) instance.setIconResource(xml)
                else instance.icon = null

                target.pending = null
                instance.apply {
                    isEnabled = true
                    isClickable = true
                }
            }
            else -> {
                // Any other kind: uploads the report target at the highest priority. Any Exception
                // is swallowed, so the latch is still counted down and a thread waiting on it is
                // released even when the upload fails.
                val manager = arg1 as ReportSender
                val latch = arg2 as CountDownLatch

                try {
                    val priority =
                        EventPriority.HIGHEST
                    val backendName =
                        manager.transport.target;
                    backendName as TransportTarget
                    val priorityEvent =
                        backendName
                            .withPriority(
                                priority
                            )

                    val backendResponseStatus =
                        TransportHub.getInstance();
                    val backendEventLogger =  backendResponseStatus.uploader
                    backendEventLogger.upload(priorityEvent, 1)
                } catch (e: Exception) {

                }

                latch.countDown()
            }
        }
    }
}
