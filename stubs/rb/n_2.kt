// Stand-in: Retrofit's HttpException under the name the app uses.
package rb

typealias n_2 = retrofit2.HttpException
