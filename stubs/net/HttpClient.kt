// Stand-in: OkHttp's OkHttpClient under the name the app uses.
package net

typealias HttpClient = okhttp3.OkHttpClient
