// Stand-in: the Facebook SDK's FeatureManager under the name the app uses. Its feature switches come
// from the SDK's servers, which are not reached here, so every feature answers the SDK's default for
// it: off for ErrorReport.
package app.belnenor

class Reporter {
    /** checkFeature: hands [listener] whether [feature] is on. */
    fun report(listener: BoolListener, @Suppress("UNUSED_PARAMETER") feature: ReportType) {
        listener.onResult(false)
    }

    companion object {
        @JvmField
        val instance = Reporter()
    }
}
