// Stand-in: Paging's ItemSnapshotList under the name the app uses: d the loaded items.
package q2

class C_2(@JvmField val d: List<Any?>)
