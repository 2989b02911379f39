// Stand-in: Retrofit's Response under the name the app uses.
package api

typealias ApiResponse<T> = retrofit2.Response<T>
