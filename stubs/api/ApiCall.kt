// Stand-in: Retrofit's Call under the name the app uses.
package api

typealias ApiCall<T> = retrofit2.Call<T>
