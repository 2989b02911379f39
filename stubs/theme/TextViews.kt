// Stand-in: material3's Text in its compiled form (color.TextComposables.text) under the other name the app uses.
package theme

typealias TextViews = color.TextComposables
