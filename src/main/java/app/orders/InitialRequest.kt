package app.orders

/** The first state of the countries request, before any reply. */
data object InitialRequest : ApiResult2()
