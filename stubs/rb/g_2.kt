// Stand-in: Retrofit's Callback under the name the app uses.
package rb

typealias g_2<T> = retrofit2.Callback<T>
