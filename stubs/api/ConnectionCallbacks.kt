// Stand-in: Play services' GoogleApiClient.ConnectionCallbacks under the name the app uses.
package api

typealias ConnectionCallbacks = com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
