package app.util

import com.quanebex.core.model.api.BaseRequest
import okhttp3.RequestBody

/** The request's fields as the multipart parts of a form call (see AppUtils.toMap). */
fun BaseRequest.toMap(): Map<String, RequestBody> = AppUtils.toMap(this)
