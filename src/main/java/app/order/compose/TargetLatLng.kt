package app.order.compose

import com.google.android.gms.maps.model.LatLng
import com.quanebex.core.model.location.Target

/** The target as a map position. */
fun Target.latLng(): LatLng = LatLng(latitude, longitude)
