// Stand-in: the ActionMenuView item-click listener that AppCompat's Toolbar installs (it hands the
// click back to the toolbar) under the name the app uses.
package relay

interface ToolbarItemClickRelay {
    val toolbar: Any?
}
