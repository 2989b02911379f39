// Stand-in: Hilt's GeneratedComponent marker under the name the app uses.
package components

typealias GeneratedComponent = dagger.hilt.internal.GeneratedComponent
