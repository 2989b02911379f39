/*
 * Builds a cold flow that, on each collection, requests categories from the v3 API and emits one
 * result: CategoriesSuccess with the response data, or ErrorResult.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import kotlinx.coroutines.flow.flow

fun CategoriesLoader(
    categoryId: String?,
    repository: RetrofitApiClient,
) = flow {
    try {
        val apiService = repository.retrofit.getApiV3()
        // A null categoryId selects the unfiltered category list, and a non-null id selects that
        // id's categories.
        val response = if (categoryId == null) {
            apiService.getCategories()
        } else {
            apiService.getCountryCategories(categoryId)
        }
        if (response.hasData) {
            emit(CategoriesSuccess(response.getData))
        } else {
            emit(ErrorResult(response.getMessage()))
        }
    } catch (error: ApiException) {
        emit(ErrorResult(ErrorMessages.errorToMessage(error)))
        error.printStackTrace()
    } catch (error: Exception) {
        error.printStackTrace()
        emit(ErrorResult(ErrorMessages.exceptionToMessage(error)))
    }
}
