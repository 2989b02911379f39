// Stand-in: OkHttp's RealConnection (a connection a route plan ends in) under the name the app uses.
package Pa

class p_2(val route: okhttp3.Route?)
