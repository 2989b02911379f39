// Stand-in: maps-compose's MarkerNode under the name the app uses; b is the Marker it draws. The
// library keeps it internal.
package T8

import com.google.android.gms.maps.model.Marker

class j0_2(@JvmField val b: Marker)
