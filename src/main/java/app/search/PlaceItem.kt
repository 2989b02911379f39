/*
 * Holds one place suggestion: its Places id and styled texts, all null until set.
 */
package app.search

import android.text.SpannableString

class PlaceItem {
    var placeId: String? = null
    var primaryText: SpannableString? = null
    var secondaryText: SpannableString? = null
    var fullText: SpannableString? = null
}
