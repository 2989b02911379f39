// Stand-in: OkHttp's MediaType under the name the app uses.
package La

typealias D_2 = okhttp3.MediaType
