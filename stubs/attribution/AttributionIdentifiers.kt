// Stand-in: the Facebook SDK's AttributionIdentifiers (the device's advertising and attribution ids,
// cached with the time they were read) under the name the app uses; the SDK is not served.
package attribution

class AttributionIdentifiers {
    var attributionId: String? = null
    var androidAdvertiserId: String? = null
    var androidInstallerPackage: String? = null
    var isTrackingLimited: Boolean = false
    var fetchTime: Long = 0L

    companion object {
        /** The identifiers read last, reused for an hour. */
        var cached: AttributionIdentifiers? = null
    }
}
