package app.orders

import app.api.ApiClientProvider

/* Helper classes for API communication */

class RetrofitApiClient(val retrofit: ApiClientProvider) : BaseViewModel(0)
