// Stand-in: Retrofit's HttpException under the name the app uses.
package app.network

typealias ApiException = retrofit2.HttpException
