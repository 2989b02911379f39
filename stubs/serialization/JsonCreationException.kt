// Stand-in: Gson's JsonIOException under the name the app uses.
package serialization

typealias JsonCreationException = com.google.gson.JsonIOException
