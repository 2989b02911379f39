// Stand-in: Play services' GoogleApiClient.OnConnectionFailedListener under the name the app uses.
package api

typealias OnConnectionFailedListener = com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
