// Stand-in: Material's composite date validator side (its validators, and whether all of them
// allow a date) under the name the app uses.
package u3

interface e_2 {
    fun j(): List<*>
    fun k(): Boolean
}
