// Stand-in: apksig's DataSource size under the name the app uses.
package source

interface SizedSource {
    fun capacity2(): Long
}
