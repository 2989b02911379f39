// Stand-in: Lottie's FileExtension (JSON, ZIP, GZIP and their file extensions) under the name the
// app uses.
package app.core

typealias CacheFormat = com.airbnb.lottie.network.FileExtension
