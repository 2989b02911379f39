// Stand-in: WorkManager's WorkDatabasePathHelper under the name the app uses: a is the list of
// the database's extra file suffixes.
package N2

object o_2 {
    @JvmField
    val a: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
