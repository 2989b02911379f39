// Stand-in: the package-private fields of AppCompat's ActionMenuView and Toolbar, androidx.core's
// MenuHostHelper and Material's SwipeDismissBehavior, under the names the app reads; each is read
// from the real object by reflection.
package app.core

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import com.google.android.material.behavior.SwipeDismissBehavior

private fun Any.field(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = field(SwipeDismissBehavior::class.java, "swipeDirection") as Int

val ActionMenuView.mOnMenuItemClickListener: Any?
    get() = field(ActionMenuView::class.java, "mOnMenuItemClickListener")

val ActionMenuView.mMenuBuilderCallback: MenuBuilder.Callback?
    get() = field(ActionMenuView::class.java, "mMenuBuilderCallback") as MenuBuilder.Callback?

val Toolbar.mMenuHostHelper: MenuHostHelper
    get() = field(Toolbar::class.java, "mMenuHostHelper") as MenuHostHelper

val Toolbar.mOnMenuItemClickListener: Any?
    get() = field(Toolbar::class.java, "mOnMenuItemClickListener")

@Suppress("UNCHECKED_CAST")
val MenuHostHelper.menuProviders: MutableList<MenuProvider>
    get() = field(MenuHostHelper::class.java, "mMenuProviders") as MutableList<MenuProvider>
