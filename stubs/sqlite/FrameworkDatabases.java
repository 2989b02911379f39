// Stand-in helper: creates androidx.sqlite's FrameworkSQLiteDatabase, which Kotlin code outside the
// library cannot name.
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameworkDatabases {
    private FrameworkDatabases() {
    }

    static SupportSQLiteDatabase wrap(SQLiteDatabase database) {
        return new androidx.sqlite.db.framework.FrameworkSQLiteDatabase(database);
    }
}
