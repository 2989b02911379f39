/*
 * Serializes work on a named lock file, both between threads of this process and, when asked,
 * between processes. Threads are excluded through one ReentrantLock shared per absolute path, and
 * processes through a FileChannel lock. Every lock call must be matched by an unlock call.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class ProcessFileLock(lockDir: File, name: String, val exclusive: Boolean) {
    val threadLock: Lock

    val lockFile: File = File(lockDir, name + ".lck")

    init {
        // Every instance built for the same lock path gets the same ReentrantLock, so threads
        // holding different instances still exclude each other. The shared map is guarded by its
        // own monitor.
        threadLock = synchronized(LOCKS_BY_PATH) {
            LOCKS_BY_PATH.getOrPut(lockFile.absolutePath) { ReentrantLock() } as Lock
        }
    }

    var channel: FileChannel? = null

    fun lock(lockSharedProcessLock: Boolean) {
        threadLock.lock()
        if (lockSharedProcessLock) {
            try {
                lockFile.parentFile?.mkdirs()
                val lockChannel = FileOutputStream(lockFile).channel
                lockChannel.lock()
                channel = lockChannel
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    /**
     * Closing the channel first releases the process lock before the thread lock lets another
     * thread in.
     */
    fun unlock() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // do nothing
        }
        threadLock.unlock()
    }

    companion object {
        val LOCKS_BY_PATH = HashMap<String, Any>()
    }
}
