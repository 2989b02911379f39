// Stand-in: Play services' internal ConnectionCallbacks and OnConnectionFailedListener, which the
// app reads as one type, under the name the app uses.
package connection

interface ConnectionListener :
    com.google.android.gms.common.api.internal.ConnectionCallbacks,
    com.google.android.gms.common.api.internal.OnConnectionFailedListener
