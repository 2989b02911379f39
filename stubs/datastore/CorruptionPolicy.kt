// Stand-in: DataStore's CorruptionHandler (what replaces the data of a corrupt file) under the name the
// app uses; DataStore is not served.
package datastore

interface CorruptionPolicy {
    /** The data to go on with, or a throw when the corruption is not handled. */
    fun handleCorruption(ex: Exception): Any?
}
