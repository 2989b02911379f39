// Stand-in: Picasso under the name the app uses (see imaging/ImageLoader.kt).
package app.images

typealias ImageLoader = imaging.ImageLoader
