// Stand-in: Firebase's LibraryVersionComponent.VersionExtractor under the name the app uses: a
// reads a version from the context.
package D5

import android.content.Context

fun interface e_2 {
    fun a(context: Context): String?
}
