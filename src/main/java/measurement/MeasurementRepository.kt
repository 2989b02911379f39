/*
 * Holds only the client given at construction; every method builds its own scope, starts one
 * client call in it and converts what startAsync returns with toResultFuture, so no two calls
 * share a scope.
 */
package measurement

import android.net.Uri
import android.view.InputEvent
import concurrent.WorkDispatchers
import concurrent.createScope
import concurrent.startAsync
import futureadapters.toResultFuture
import futures.ResultFuture
import app.measurement.DeletionRequest
import app.measurement.MeasurementClient
import app.measurement.RegisterWebSourceRequest
import app.measurement.RegisterWebTriggerRequest

/**
 * Runs each measurement call in a new background scope and exposes its result as a future.
 */
class MeasurementRepository(
    mMeasurementManager: MeasurementClient,
) {
    @JvmField
    val measurementManager: MeasurementClient = mMeasurementManager

    /**
     * Unlike the other methods, the return type is not declared, so it follows whatever
     * getApiStatus returns, wrapped by toResultFuture.
     */
    fun getStatus() =
        createScope(WorkDispatchers.background)
            .startAsync { measurementManager.getApiStatus() }
            .toResultFuture()

    fun deleteRegistrations(deletionRequest: DeletionRequest): ResultFuture<Unit> =
        createScope(WorkDispatchers.background)
            .startAsync { measurementManager.deleteRegistrations(deletionRequest) }
            .toResultFuture()

    /**
     * A null event is passed through to registerSource unchanged.
     */
    fun registerSource(
        attributionSource: Uri,
        event: InputEvent?,
    ): ResultFuture<Unit> =
        createScope(WorkDispatchers.background)
            .startAsync { measurementManager.registerSource(attributionSource, event) }
            .toResultFuture()

    fun registerTrigger(trigger: Uri): ResultFuture<Unit> =
        createScope(WorkDispatchers.background)
            .startAsync { measurementManager.registerTrigger(trigger) }
            .toResultFuture()

    /**
     * Web source and trigger registrations go through submitSourceRequest and submitTriggerRequest
     * rather than the register methods.
     */
    fun registerWebSource(request: RegisterWebSourceRequest): ResultFuture<Unit> =
        createScope(WorkDispatchers.background)
            .startAsync { measurementManager.submitSourceRequest(request) }
            .toResultFuture()

    fun registerWebTrigger(request: RegisterWebTriggerRequest): ResultFuture<Unit> =
        createScope(WorkDispatchers.background)
            .startAsync { measurementManager.submitTriggerRequest(request) }
            .toResultFuture()
}
