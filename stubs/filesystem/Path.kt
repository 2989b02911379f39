// Stand-in: Okio's Path under the name the app uses.
package filesystem

typealias Path = okio.Path
