// Stand-in: Crashlytics' report controller (the upload of pending reports once settings are known)
// under the name the app uses. Crashlytics is not served: the uploader hands the reports to nothing.
package crash

import kotlinx.coroutines.CompletableDeferred
import settings.SettingsData

class ReportController(@JvmField val settings: SettingsData, @JvmField val uploader: ReportUploader) {
    @JvmField val completion = CompletableDeferred<Any?>()

    companion object {
        /** Readies the controller's pending reports for sending. */
        @JvmStatic
        fun prepare(controller: ReportController) {
        }
    }
}

class ReportUploader {
    fun send(reports: List<Any>?, settingsId: String?) {
    }
}
