// Stand-in: the default initial capacity of Dagger's set builders under the name the app uses.
package collect

object CollectionDefaults {
    @JvmField
    val initialSize: Int = 0
}
