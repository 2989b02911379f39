package app.ui

import app.util.AppUtils
import com.google.android.gms.maps.model.LatLng
import com.quanebex.core.model.location.Target

/** The target as the map's LatLng. */
fun Target.toLatLng(): LatLng = AppUtils.toLatLng(this)
