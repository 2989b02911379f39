// Stand-in: DataStore's NoOpCorruptionHandler under the name the app uses: the corruption is not
// handled, so the exception is thrown on. The kind the compiled code passes picks nothing here.
package callbacks

import datastore.CorruptionPolicy

class DefaultCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : CorruptionPolicy {
    override fun handleCorruption(ex: Exception): Any? = throw ex
}
