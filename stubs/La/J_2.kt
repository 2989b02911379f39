// Stand-in: OkHttp's RequestBody under the name the app uses.
package La

typealias J_2 = okhttp3.RequestBody
