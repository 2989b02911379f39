// Stand-in: Coil's ResourceMetadata (an Android resource's package, id and density) under the name
// the app uses.
package app.cache

typealias ResourceMetadata = coil.decode.ResourceMetadata
