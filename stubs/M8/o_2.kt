// Stand-in: Gson's ObjectConstructor (construct) under the name the app uses.
package M8

interface o_2 {
    fun m(): Any?
}
