/*
 * Runs one of four deferred actions chosen by kind, reading up to four untyped arguments that each
 * branch casts to the types it needs. Kind 0 scores a clicked view with an on-device model. Kind 1
 * cancels a work item and schedules it again. Kind 2 hands a transport event to its registered
 * backend and reports the outcome through a callback. Every other kind writes a user's metadata
 * files for one session. As with all unchecked casts, a kind paired with wrongly typed arguments
 * fails only when run() executes.
 */
package app.tasks

import androidx.work.impl.WorkDatabase

import backends.HttpBackend

import common.IoUtils

import crashguard.CrashGuard

import dispatch.DispatchTask

import eventstore.EventStore

import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference

import jobs.SchedulerRegistry
import jobs.WorkScheduler

import kotlin.comparisons.ComparisonsKt

import modeling.ModelRunner
import modeling.ModelTask

import org.json.JSONObject

import persistence.MetadataStore
import persistence.UserDataJson

import scheduling.EventScheduler

import sdkcore.SdkEnvironment

import transport.TransportEvent
import transport.TransportTarget

import transportapi.ScheduleCallback

import userdata.UserState

import workmodel.WorkId

/**
 * Runnable whose work is selected by [kind]; the meaning of the arguments depends on it.
 */
class MultiTask(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?
) : Runnable {
    /**
     * Kind 0 constructor: the listener is the third parameter but is stored in arg4, and the app
     * id goes to arg3.
     */
    constructor(arg1: JSONObject, arg2: String, arg4: ClickPredictionListener, arg3: String) : this(
        kind = 0,
        arg1 = arg1,
        arg2 = arg2,
        arg3 = arg3,
        arg4 = arg4
    )

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when(kind) {
            0
            -> {
                val viewJsonStr = arg1 as JSONObject
                val buttonText = arg2 as String
                val data = arg4 as ClickPredictionListener;
                val appId = arg3 as String

                // Returns at once while the crash guard reports this listener class as crashing.
                // Throwables that are not Exceptions are passed to handleThrowable for the same
                // class.
                if (CrashGuard.isCrashing(ClickPredictionListener::class.java)) return
                try {
                    val languageToLoad = ComparisonsKt.Y(SdkEnvironment.getApplicationContext()) ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                    // Both feature sets are built with the language string lowercased in the
                    // default locale.
                    val dense =
                        ViewFeatures.getDenseFeatures(
                            viewJsonStr,
                            languageToLoad.lowercase(Locale.getDefault())
                        )
                    val textFeature = ViewFeatures.getTextFeature(
                        buttonText,
                        data.activityName,
                        languageToLoad.lowercase(Locale.getDefault())
                    )
                    // Nothing is predicted when no dense features come back. Only the first
                    // prediction is used; each one is recorded in the history for the app id, and
                    // only results other than "other" are processed further.
                    if (dense != null) {
                        val predictions =
                            ModelRunner.predict(
                                ModelTask.MTML_APP_EVENT_PREDICTION,
                                arrayOf(dense),
                                arrayOf(textFeature)
                            )
                        if (predictions != null) {
                            val predictedEvent = predictions[0]
                            PredictionHistory.addPrediction(appId, predictedEvent)
                            val eventToSet = predictedEvent
                            if ("other" != eventToSet) {
                                ViewFeatures.processPrediction(predictedEvent, buttonText, dense)
                            }
                        }
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(
                        e,
                        ClickPredictionListener::class.java
                    )
                }
            }
            // Kind 1: the work spec is cancelled on every scheduler before the registry schedules
            // it again, so the cancel by id cannot remove the new schedule.
            1
            -> {
                val workSpecs = arg1 as List<WorkScheduler>
                val scheduler = arg2 as WorkId
                val builder = arg3 as androidx.work.b_2
                val workDatabase = arg4 as WorkDatabase

                workSpecs.forEach {
                    it.cancel(scheduler.workSpecId)
                }
                SchedulerRegistry.schedule(
                    builder,
                    workDatabase,
                    workSpecs
                )
            }
            // Kind 2: looks up the backend by the target's name. An unknown name is logged and
            // reported to the callback as an IllegalArgumentException, and nothing is stored.
            2
            -> {
                val transport = arg1 as EventScheduler
                val event = arg2 as TransportTarget
                val transportName = event.backendName;
                val callback = arg3 as ScheduleCallback;
                val eventInternal = arg4 as TransportEvent

                val consideredInternal =  EventScheduler.LOGGER;
                try {
                    val backendRegistry = transport.backendRegistry;
                    val backend = backendRegistry.get(transportName)
                    if (backend == null) {
                        val message = "Transport backend '$transportName' is not registered"
                        consideredInternal.warning(message)
                        callback.onSchedule(
                            IllegalArgumentException(
                                message
                            )
                        )
                    } else {
                        // The decorated event is persisted inside the event store's critical
                        // section through a kind 2 DispatchTask, and the callback receives null
                        // only after that returns. Any Exception along the way is logged and
                        // passed to the callback instead.
                        val encodedPayload =
                            (backend as HttpBackend).decorate(eventInternal)
                        val transportScheduler = transport.guard;
                        (transportScheduler as EventStore).runCriticalSection(
                            DispatchTask(transport, event, encodedPayload, 2)
                        )
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    consideredInternal.warning(
                        "Error scheduling event " + e.message
                    )
                    callback.onSchedule(e)
                }
            }

            else -> {
                // Other kinds: persist metadata for the session named by arg2. The user id is
                // written as JSON to the user-data file only when one is set. A write failure is
                // ignored, and the writer is closed in every case.
                val userState = arg1 as UserState
                val previousUid = (userState.userId as AtomicMarkableReference<*>).reference as String?
                val account = arg2 as String
                val fileManager = userState.metadataStore as MetadataStore

                if (null != previousUid) {
                    val userId = (userState.userId as AtomicMarkableReference<*>).reference as String?
                    val userDataFile = fileManager.fileStore.getSessionFile(account, "user-data")
                    var writer: Writer? = null
                    try {
                        val userJson: JSONObject = UserDataJson()
                        userJson.put("userId", userId)
                        val content = userJson.toString()
                        writer = BufferedWriter(OutputStreamWriter(FileOutputStream(userDataFile), MetadataStore.CHARSET))
                        writer.write(content)
                        writer.flush()
                    } catch (e: Exception) {
                    } finally {
                        IoUtils.closeQuietly(writer)
                    }
                }
                // Custom keys are written only when the map has entries, with false as the third
                // argument.
                val userProfile = arg3 as Map<String?, String?>
                if (userProfile.isNotEmpty())
                    fileManager.writeKeyData(
                        account,
                        userProfile,
                        false
                    )
                // The rollouts file is written only for a non-empty list, using the text that
                // rolloutsToJson produces.
                val syncTactics = arg4 as List<*>
                if (syncTactics.isNotEmpty()) {
                    val rolloutsFile = fileManager.fileStore.getSessionFile(account, "rollouts-state")
                    if (syncTactics.isEmpty()) {
                        MetadataStore.safeDeleteFile(rolloutsFile)
                    } else {
                        var writer: Writer? = null
                        try {
                            val content = MetadataStore.rolloutsToJson(syncTactics)
                            writer = BufferedWriter(OutputStreamWriter(FileOutputStream(rolloutsFile), MetadataStore.CHARSET))
                            writer.write(content)
                            writer.flush()
                        } catch (e: Exception) {
                            // A partly written state file is removed
                            MetadataStore.safeDeleteFile(rolloutsFile)
                        } finally {
                            IoUtils.closeQuietly(writer)
                        }
                    }
                }
            }
        }
    }
}
