// Stand-in: OkHttp's CacheControl (its companion's parse of headers) under the name the app uses;
// it hands on to the real CacheControl.parse.
package La

import okhttp3.CacheControl

class i private constructor() {
    object n {
        /** parse(headers) */
        fun f(headers: z_2): CacheControl = CacheControl.parse(headers.headers)
    }
}
