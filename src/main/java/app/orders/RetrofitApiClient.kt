package app.orders

import app.api.ApiClientProvider

/* Helper classes for API communication */

class RetrofitApiClient(val retrofit: ApiClientProvider) : AttributeBinder(0)
