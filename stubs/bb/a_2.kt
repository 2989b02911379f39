// Stand-in: HttpLoggingInterceptor.Level under the name the app uses.
package bb

typealias a_2 = okhttp3.logging.HttpLoggingInterceptor.Level
