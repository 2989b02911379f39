// Stand-in: the Maps SDK's Marker under the name the app uses.
package P6

typealias h_2 = com.google.android.gms.maps.model.Marker
