// Stand-in: Volley's Response under the name the app uses.
package D3

typealias t_2 = com.android.volley.Response<*>
