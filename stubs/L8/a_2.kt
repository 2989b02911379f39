// Stand-in: Gson's @Expose under the name the models use.
package L8

typealias a_2 = com.google.gson.annotations.Expose
