/*
 * Keeps a bounded stack of reusable objects. release and tryRelease push onto the end of elements,
 * and acquire pops the most recently pushed object. size counts the filled slots from index 0.
 */
package app.pool

import solver.PooledItem

open class ObjectPool {
    val elements: Array<Any?>

    var size: Int = 0

    constructor() {
        // The default capacity is 256 slots.
        elements = arrayOfNulls(256)
    }

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        elements = arrayOfNulls(maxSize)
    }

    /**
     * Takes the most recently released object out of this pool, or returns `null` if the pool is empty.
     */
    open fun acquire(): Any? {
        val size = this.size
        return if (size > 0) {
            val size = size - 1
            val instance = elements[size]!!
            elements[size] = null
            this.size--
            instance
        } else {
            null
        }
    }

    open fun release(instance: PooledItem) {
        val size = size
        // When the pool is full, the instance is dropped without notice, and release does no
        // duplicate check.
        if (size < elements.size) {
            elements[size] = instance
            this.size++
        }
    }

    open fun tryRelease(instance: Any): Boolean {
        // This linear scan throws IllegalStateException when the same instance is already pooled.
        // A full pool returns false instead.
        for (i in 0 until size) {
            if (elements[i] === instance) error("Already in the pool!")
        }
        val size = size
        if (size < elements.size) {
            elements[size] = instance
            this.size++
            return true
        }
        return false
    }
}
