// Stand-in: Retrofit's Callback under the name the app uses.
package http

typealias ApiCallback = retrofit2.Callback<Any?>
