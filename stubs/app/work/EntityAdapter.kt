// Stand-in: a Room entity adapter bound to a database, under the name the app uses.
package app.work

import androidx.room.RoomDatabase

class EntityAdapter(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
