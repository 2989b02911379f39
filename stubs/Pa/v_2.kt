// Stand-in: OkHttp's RoutePlanner under the name the app uses.
package Pa

interface v_2
