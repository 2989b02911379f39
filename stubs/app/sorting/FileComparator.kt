// Stand-in: Firebase Crashlytics' file orderings under the name the app's event store uses, one class
// by kind: 10 puts the highest (latest) name first, 11 the lowest (oldest) first. Names carry zero-padded
// numbers, so their order is the numbers'.
package app.sorting

import java.io.File

class FileComparator(private val kind: Int) : Comparator<File> {
    override fun compare(a: File, b: File): Int = when (kind) {
        10 -> b.name.compareTo(a.name)
        else -> a.name.compareTo(b.name)
    }
}
