// Stand-in: the Maps SDK's BitmapDescriptor under the name the app uses.
package P6

typealias b_2 = com.google.android.gms.maps.model.BitmapDescriptor
