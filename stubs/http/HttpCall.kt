// Stand-in: OkHttp's Call under the name the app uses.
package http

typealias HttpCall = okhttp3.Call
