// Stand-in: DataStore's DataStoreImpl under the name the app uses; DataStore is not served, so it
// keeps what it was built with.
package datastore

import kotlinx.coroutines.CoroutineScope
import storage.FileProducerAdapter

class DataStoreEngine(
    val storage: FileProducerAdapter,
    val initTasks: List<*>,
    val corruptionHandler: CorruptionPolicy,
    val scope: CoroutineScope
)
