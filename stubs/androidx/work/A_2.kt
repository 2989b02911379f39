// Stand-in: WorkManager's Logger under the name the app uses (a is Logger.get(), b is Logger.tagWithPrefix).
package androidx.work

object A_2 {
    @JvmStatic
    fun a(): Logger = Logger.get()

    @JvmStatic
    fun b(tag: String): String = Logger.tagWithPrefix(tag)
}
