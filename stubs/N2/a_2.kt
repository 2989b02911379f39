// Stand-in: WorkManager's Api21Impl under the name the app uses: a.a(context) is the no-backup
// files directory.
package N2

import android.content.Context
import java.io.File

object a_2 {
    @JvmField
    val a = Api21Impl()

    class Api21Impl {
        fun a(context: Context): File = context.noBackupFilesDir
    }
}
