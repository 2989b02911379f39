package app.pool

/**
 * Capacity is fixed at 12. release is not overridden, so only acquire and tryRelease take the
 * lock.
 */
class SynchronizedObjectPool: ObjectPool(12) {

    val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun tryRelease(instance: Any): Boolean {
        synchronized(lock) {
            return super.tryRelease(instance)
        }
    }

}
