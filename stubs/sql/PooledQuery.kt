// Stand-in: Room's RoomSQLiteQuery pool under the name the app uses.
package sql

import androidx.room.RoomSQLiteQuery

object PooledQuery {
    /** RoomSQLiteQuery.acquire(sql, argumentCount): a query from the pool, released after use. */
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
