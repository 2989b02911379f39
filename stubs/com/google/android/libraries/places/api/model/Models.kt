// Stand-in: the Google Places model types (see Places).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

class Place(val id: String?, val displayName: String?, val location: LatLng?, val rating: Double?) {
    enum class Field { ID, DISPLAY_NAME, LOCATION }
}

class AutocompleteSessionToken private constructor(private val id: String) {
    override fun toString() = id

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

class CircularBounds private constructor(val center: LatLng, val radius: Double) {
    companion object {
        @JvmStatic
        fun newInstance(center: LatLng, radius: Double) = CircularBounds(center, radius)
    }
}

class AutocompletePrediction(val placeId: String, private val primary: String, private val secondary: String) {
    /**
     * These getters ignore the style and return plain text, where the Places SDK styles the parts
     * matching the query.
     */
    fun getPrimaryText(style: CharacterStyle?): SpannableString = SpannableString(primary)
    fun getSecondaryText(style: CharacterStyle?): SpannableString = SpannableString(secondary)
    fun getFullText(style: CharacterStyle?): SpannableString = SpannableString("$primary, $secondary")
}
