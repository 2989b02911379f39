package app.checkout2

import android.location.Location

/**
 * Success listener of a location task (kind 1): a found location goes to [onLocation] as latitude
 * and longitude; when the task finds none, [onMissing] is told "noLocation".
 */
@Suppress("UNCHECKED_CAST")
class SuccessCallback(val onLocation: Any?, val onMissing: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val location = result as Location?
        if (location != null) {
            (onLocation as (Any?, Any?) -> Unit)(location.latitude, location.longitude)
        } else {
            (onMissing as (Any?) -> Any?)("noLocation")
        }
    }
}
