// Stand-in: OkHttp's Interceptor under the name the app uses; La.H_2 hands each one to the real client.
package La

import Qa.f_2

interface C_2 {
    fun a(chain: f_2): M_2
}
