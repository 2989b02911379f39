// Stand-in: OkHttp's Response under the name the app uses.
package http

typealias Response = okhttp3.Response
