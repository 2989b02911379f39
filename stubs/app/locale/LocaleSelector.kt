// Stand-in: Compose text's platform locale delegate (LocaleList.current: the device's locales) under the name the app's Java copies use.
package app.locale

class LocaleSelector private constructor() {
    val current: LocaleList2
        get() {
            val list = android.os.LocaleList.getDefault()
            return LocaleList2((0 until list.size()).map { LocaleKey(list[it]) })
        }

    companion object {
        @JvmField
        val instance = LocaleSelector()
    }
}
