// Stand-in: Compose UI's MeasurePolicy under the name the app uses.
package measure

typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
