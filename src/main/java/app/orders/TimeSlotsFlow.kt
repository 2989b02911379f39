/*
 * Fetches available time slots and emits one TimeSlotsState to the collector: loaded slots with
 * night-shift and express prices, FullyBooked, or an error message.
 */
package app.orders

import app.api.ErrorMessages
import com.quanebex.core.model.orders.TimeSlotsRequest
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class TimeSlotsFlow(
    private val dataSource: ApiDataSource,
    private val timeSlotsRequest: TimeSlotsRequest
) : suspend (FlowCollector<TimeSlotsState>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<TimeSlotsState>
    ) {
        try {
            val apiDeferred = dataSource.retrofit.getApiV2()
                .getAvailableTimeSlots(
                    timeSlotsRequest
                )


            val response = apiDeferred
            // Null results are sent as an empty list. With no result but nextTimeSlots present,
            // the state is FullyBooked. With neither, the response's own message becomes the
            // error.
            val state = if (response.hasResult()) SlotsLoaded(
                response.results ?: emptyList<Any?>(),
                response.nightShiftPrice,
                response.expressDeliveryPrice
            )
            else if (response.nextTimeSlots != null)
                // The whole response, including nextTimeSlots, is passed on.
                FullyBooked(response)
            else {
                MessageError2(response.getMessage())
            }
            collector.emit(
                state
            )

        } catch (throwable: HttpException) {
            // HttpException is matched before the general Exception, so HTTP errors get
            // errorToMessage's text instead of exceptionToMessage's.
            collector.emit(
                MessageError2(
                    ErrorMessages.errorToMessage(throwable)
                )
            )
        } catch (error: Exception) {
            collector.emit(
                MessageError2(
                    ErrorMessages.exceptionToMessage(error)
                )
            )
        }
    }

}
