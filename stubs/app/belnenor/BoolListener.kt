// Stand-in: the Facebook SDK's callback for a feature check's answer under the name the app uses.
package app.belnenor

interface BoolListener {
    fun onResult(enabled: Boolean)
}
