// Stand-in: the platform request builders that AndroidX ads' measurement client starts before it
// reads a request (w: a deletion request; x and y: the web source and web trigger parameter lists).
package M

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.WebSourceParams
import android.adservices.measurement.WebTriggerParams

object p_2 {
    @JvmStatic fun w() = DeletionRequest.Builder()

    @JvmStatic fun x() = ArrayList<WebSourceParams>()

    @JvmStatic fun y() = ArrayList<WebTriggerParams>()
}
