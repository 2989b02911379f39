/*
 * Collects AutoCloseables in a set guarded by a lock. Once closed is set, addCloseable closes
 * incoming objects at once instead of storing them.
 */
package viewmodel

internal class CloseableRegistry {
    /**
     * Volatile so that addCloseable sees the closed flag without taking the lock.
     */
    @Volatile
    private var closed = false
    private val lock = RegistryLock()
    private val closeablesByKey = mutableMapOf<String, AutoCloseable>()
    private val closeables = mutableSetOf<AutoCloseable>()

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables += closeable }
    }

    companion object{
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

}
