// Stand-in: the Facebook SDK's file download task (FileDownloadTask) under the name the app uses:
// downloads url into file on a background thread, then hands the file to the listener.
package download

import android.os.Handler
import android.os.Looper
import android.util.Log
import util.FileLoadListener
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

class DownloadTask(private val url: String, private val file: File, private val listener: FileLoadListener) {
    fun execute() {
        executor.execute {
            try {
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                Handler(Looper.getMainLooper()).post { listener.onReady(file) }
            } catch (e: Exception) {
                Log.w("DownloadTask", "download of $url failed", e)
            }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
