// Stand-in: Compose foundation's BorderStroke under the name the app uses.
package foundation

typealias BorderSpec = androidx.compose.foundation.BorderStroke
