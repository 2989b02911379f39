/*
 * Collects a flow into M_2 with the activity and order id.
 */
package app.home

import Da.M_2
import com.quanebex.gasable.home.HomeActivity
import kotlinx.coroutines.flow.flow
import app.collectors.ValidateRangeCollector

internal suspend fun homeAreaCoroutine(activity: HomeActivity, orderId: String) {
    val checkoutViewModel = activity.checkoutViewModel;
    // toIntOrNull yields null for non-numeric text, so either id can reach ValidateRangeCollector
    // as null.
    val currentAreaId = orderId.toIntOrNull();
    val userAreaId = activity.getUserDetails()?.areaId?.toIntOrNull();
    flow(ValidateRangeCollector(
                    currentAreaId, userAreaId, checkoutViewModel
    )).collect(
            M_2(10, activity, orderId)
    );
}
