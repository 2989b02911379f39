// Stand-in: Firebase Crashlytics' event file filters under the name the app's event store uses, one
// class by kind: 7 takes every event file, 8 those of normal priority (a crashed event's name ends "_").
package app.belnenor

import java.io.File
import java.io.FilenameFilter

class ListenerSource(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = when (kind) {
        7 -> name.startsWith("event")
        else -> name.startsWith("event") && !name.endsWith("_")
    }
}
