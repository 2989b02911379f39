// Stand-in: DataStore's PreferenceDataStoreSingletonDelegate (the preferencesDataStore property
// delegate) under the name the app uses; DataStore is not served, so it keeps what it was built with.
package datastore

import datastorecore.ReplaceFileCorruptionHandler
import kotlinx.coroutines.CoroutineScope

class PreferenceDataStoreDelegate(
    val name: String,
    val corruptionHandler: ReplaceFileCorruptionHandler?,
    val produceMigrations: Any,
    val scope: CoroutineScope
)
