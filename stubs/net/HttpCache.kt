// Stand-in: OkHttp's Cache (a disk cache of HTTP responses) under the name the app uses.
package net

typealias HttpCache = okhttp3.Cache
