// Stand-in: Retrofit's Response under the name the app uses.
package rb

typealias M_2<T> = retrofit2.Response<T>
