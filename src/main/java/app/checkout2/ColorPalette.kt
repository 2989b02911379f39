package app.checkout2

/** The Places client holder under the name the charging-station search uses. */
typealias ColorPalette = PlacesHolder
