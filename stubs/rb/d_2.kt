// Stand-in: Retrofit's Call under the name the app uses.
package rb

typealias d_2<T> = retrofit2.Call<T>
