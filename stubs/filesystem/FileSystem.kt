// Stand-in: Okio's FileSystem under the name the app uses.
package filesystem

typealias FileSystem = okio.FileSystem
