// Stand-in: Room's DBUtil.query under the name the app uses.
package model

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery

object QueryRunner {
    /** Runs [query] on [database] and returns its cursor, not copied. */
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = dbQuery(database, query, false, null)
}
