// Stand-in: the default produceMigrations of DataStore's preferencesDataStore (no migrations) under
// the name the app uses.
package datastore

import android.content.Context

object DataStoreLambdas {
    @JvmField
    val noMigrations: (Context) -> List<Any> = { emptyList() }
}
