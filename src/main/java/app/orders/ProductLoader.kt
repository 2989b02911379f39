/*
 * Fetches one area product by product and seller id and emits either ProductSuccess or a
 * MessageErrorState carrying the server's message or the mapped exception.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import kotlinx.coroutines.flow.flow

fun ProductLoader(
    repository: RetrofitApiClient,
    productId: Int,
    sellerId: Int
) = flow {
    try {
        val productResponse = repository.retrofit.getApiV3().getAreaProduct(productId, sellerId)
        if (productResponse.hasData) {
            emit(ProductSuccess(productResponse.getData))
        } else {
            emit(MessageErrorState(productResponse.getMessage()))
        }
    } catch (error: ApiException) {
        emit(MessageErrorState(ErrorMessages.errorToMessage(error)))
    } catch (error: Exception) {
        emit(MessageErrorState(ErrorMessages.exceptionToMessage(error)))
    }
}
