// Stand-in: Gson's @SerializedName under the name the models use.
package serialization

typealias JsonKey = com.google.gson.annotations.SerializedName
