// Stand-in: Room's TableInfo.ForeignKeyWithSequence under the name the app uses, built with the
// from column first; ordered by id, then sequence, as the real class is.
package A2

class c_2(val from: String, val id: Int, val to: String, val sequence: Int) : Comparable<c_2> {
    override fun compareTo(other: c_2): Int {
        val idCmp = id - other.id
        return if (idCmp == 0) sequence - other.sequence else idCmp
    }
}
