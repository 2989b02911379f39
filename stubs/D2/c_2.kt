// Stand-in: androidx.sqlite's SupportSQLiteDatabase under the name the app uses (v = query).
package D2

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

typealias c_2 = SupportSQLiteDatabase

/** query(sql) */
fun SupportSQLiteDatabase.v(sql: String): Cursor = query(sql)
