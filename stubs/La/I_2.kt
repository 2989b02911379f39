// Stand-in: OkHttp's Protocol under the name the app uses.
package La

typealias I_2 = okhttp3.Protocol
