// Stand-in: Coil's DecodeResult (the drawable and whether it was sampled) under the name the app
// uses.
package app.cache

typealias DecodedImage = coil.decode.DecodeResult
