// Stand-in: OkHttp's OkHttpClient.Builder under the name the app uses.
package net

typealias HttpClientBuilder = okhttp3.OkHttpClient.Builder
