package app.orders

/**
 * A result of a categories request: [CategoriesSuccess] or [ErrorResult].
 */
sealed class ApiResult
