// Stand-in: Compose UI's MeasurePolicy under the name the app uses.
package G0

typealias H_2 = androidx.compose.ui.layout.MeasurePolicy
