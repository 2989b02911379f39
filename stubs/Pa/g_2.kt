// Stand-in: OkHttp's ExchangeFinder (find a connection; the route planner it uses) under the name
// the app uses.
package Pa

interface g_2 {
    fun c(): p_2
    fun d(): v_2
}
