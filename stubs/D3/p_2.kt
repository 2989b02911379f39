// Stand-in: Volley's Request under the name the app uses.
package D3

typealias p_2 = com.android.volley.Request<*>
