// Stand-in: material3's Surface in its compiled form (SurfaceComposables.surface) under the other name the app uses.
package theme

typealias SurfaceViews = SurfaceComposables
