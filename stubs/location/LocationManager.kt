// Stand-in: the static set-up call of a location library under the name the app uses. Play services
// location and Places (set up just before it in App.onCreate) need nothing more, so this does no
// work.
package location

object LocationManager {
    @JvmStatic
    fun initialize() {
    }
}
