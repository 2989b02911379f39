// Stand-in: DataStore's ReplaceFileCorruptionHandler (the data to write over a corrupt file) under
// the name the app uses; DataStore is not served.
package datastorecore

class ReplaceFileCorruptionHandler(val produceNewData: (Exception) -> Any?) : datastore.CorruptionPolicy {
    /** The new data for the corrupt file. */
    override fun handleCorruption(ex: Exception): Any? = produceNewData(ex)
}
