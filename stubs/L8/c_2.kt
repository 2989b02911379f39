// Stand-in: Gson's @SerializedName under the name the models use.
package L8

typealias c_2 = com.google.gson.annotations.SerializedName
