package app.pool

import solver.PooledItem

/**
 * Capacity is fixed at 12. acquire, release and tryRelease all take the lock.
 */
class SynchronizedObjectPool: ObjectPool(12) {

    val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: PooledItem) {
        synchronized(lock) {
            super.release(instance)
        }
    }

    override fun tryRelease(instance: Any): Boolean {
        synchronized(lock) {
            return super.tryRelease(instance)
        }
    }

}
