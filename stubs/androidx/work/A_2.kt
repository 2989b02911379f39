// Stand-in: WorkManager's Logger under the name the app uses (a is Logger.get()).
package androidx.work

object A_2 {
    @JvmStatic
    fun a(): Logger = Logger.get()
}
