// Stand-in: AndroidX ads' measurement request classes under the names the app's measurement client uses.
package app.measurement

typealias DeletionRequest = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
typealias SourceRequest = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
typealias RegisterWebSourceRequest = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
typealias TriggerRequest = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
typealias RegisterWebTriggerRequest = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
