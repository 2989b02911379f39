// Stand-in: androidx.sqlite's FrameworkSQLiteDatabase under the name the app uses; the work is
// handed to the real class, and the wrapped database stays readable as [delegate].
package sqlite

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class FrameworkSQLiteDatabase(val delegate: SQLiteDatabase) :
    SupportSQLiteDatabase by FrameworkDatabases.wrap(delegate)
