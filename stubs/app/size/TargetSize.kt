// Stand-in: Coil's Size under the name the app uses.
package app.size

typealias TargetSize = coil.size.Size
