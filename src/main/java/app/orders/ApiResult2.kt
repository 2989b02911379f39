package app.orders

/**
 * A result of the countries request: [CountriesSuccess] or [ErrorState2].
 */
sealed class ApiResult2
