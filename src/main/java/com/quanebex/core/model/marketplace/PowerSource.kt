/*
 * Models a rated power source at a fixed point and computes its great-circle distance in
 * kilometres from a given point with the haversine formula, storing it in the mutable distance
 * field.
 */
package com.quanebex.core.model.marketplace

import com.quanebex.core.model.location.Target
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

data class PowerSource(
	val id: String,
	val title: String = "",
	val latitude: Double = 0.0,
	val longitude: Double = 0.0,
	val rating: Double = 5.0,
	var distance: Double = 0.0
) {
	
	fun getLocation(): Target {
		return Target(latitude, longitude)
	}
	
	/** This will calculate distance using latitude and longitude */
	fun calcDistance(lat: Double?, lon: Double?) {
		// A null coordinate falls back to 0.0, so distance is then measured from the equator or
		// the prime meridian.
		val userLat = lat?:0.0
		val userLon = lon?:0.0
		
		val earthRadius = 6371 // for kilometer
		val lat1 = Math.toRadians(userLat)
		val lon1 = Math.toRadians(userLon)
		val lat2 = Math.toRadians(this.latitude)
		val lon2 = Math.toRadians(this.longitude)
		val dlon = lon2 - lon1
		val dlat = lat2 - lat1
		val a = (sin(dlat / 2.0).pow(2.0)
				+ (cos(lat1) * cos(lat2)
				* sin(dlon / 2.0).pow(2.0)))
		val c = 2.0 * atan2(sqrt(a), sqrt(1.0 - a))
		// Calculate the result
		val km = earthRadius * c
		// US locale keeps a dot separator so the text parses back, turning 12.3456 into 12.35.
		val twoDigitKm = String.format(Locale.US, "%.2f", km)
		
		this.distance = twoDigitKm.toDoubleOrNull() ?: 0.0
	}
}
