// Stand-in: Compose's TextFieldValue under the name the app uses.
package input

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
