// Stand-in: Retrofit's Response under the name the app uses.
package http

typealias HttpResponse = retrofit2.Response<Any?>
