// Stand-in: Kotlin's string concatenation of three parts under the name the app uses.
package app.text

object Strings {
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?): String = StringUtils.join(first, second, third)
}
