/*
 * Runs the loading flow for a code and feeds each status to a LoginResultCollector.
 */
package app.home

import com.quanebex.gasable.home.HomeActivity

suspend fun loginCoroutine(activity: HomeActivity, code: String) {
    val viewModel = activity.homeViewModel
    val log = loadingFlow(viewModel, code)
    var result = LoginResultCollector(code, activity)
    log.collect(result)
}
