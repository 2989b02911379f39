// Stand-in: Gson's JsonElement under the name the models use, for a message given as text or as an
// object per language.
package json

typealias LocalizedMessage = com.google.gson.JsonElement
