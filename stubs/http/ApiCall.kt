// Stand-in: Retrofit's Call under the name the app uses.
package http

typealias ApiCall = retrofit2.Call<Any?>
