// Stand-in: androidx.sqlite's SupportSQLiteQuery (its SQL and argument binding) under the name the app uses.
package sqlite

interface SqlQuery {
    fun getSql(): String

    fun bindStatement(statement: SqlProgram)
}
