// Stand-in: Retrofit under the name the app uses (r: create a service).
package B1

import retrofit2.Retrofit

class e_2(val retrofit: Retrofit) {
    fun <T> r(service: Class<T>): T = retrofit.create(service)
}
