// Stand-in: the accessibility dismiss command that Material's SwipeDismissBehavior registers on a
// view (an AccessibilityViewCommand) under the name the app uses.
package access

import android.view.View

interface ViewCommand {
    fun dismissIfSwipeable(view: View): Boolean
}
