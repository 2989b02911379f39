// Stand-in: one validator of Material's composite date validator (c: whether it is the no-op one)
// under the name the app uses.
package B3

interface a_2 {
    fun c(): Boolean
}
