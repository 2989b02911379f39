/*
 * Wraps a successful category list as an ApiResult, printed as Success(categories=...).
 */
package app.orders

data class CategoriesSuccess(val categories: List<*>) : ApiResult() {
    override fun toString(): String = "Success(categories=$categories)"
}
