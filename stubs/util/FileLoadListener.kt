// Stand-in: the Facebook SDK's callback for a downloaded or cached file under the name the app uses.
package util

import java.io.File

interface FileLoadListener {
    fun onReady(file: File)
}
