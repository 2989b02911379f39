// Stand-in: the Toolbar menu-click listener that AppCompat's ToolbarActionBar installs (it hands the
// click to the action bar) under the name the app uses.
package bridge

interface ActionBarMenuRelay {
    val actionBar: Any?
}
