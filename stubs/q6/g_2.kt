// Stand-in: play-services' GooglePlayServicesNotAvailableException under the name the app uses; a
// carries the error code.
package q6

class g_2(@JvmField val a: Int) : Exception()
