package resources

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import app.storage.UserStorage
import com.quanebex.gasable.sidemenu.ProfileActivity

/**
 * String and profile helpers shared by the screens, and Compose's node traversals. Open: the app's
 * response bodies (app/cache) extend it.
 */
open class StringResources {
    companion object {
        /** The activity [context] is or wraps. */
        @JvmStatic
        fun activityOf(context: android.content.Context): androidx.fragment.app.FragmentActivity = when (context) {
            is androidx.fragment.app.FragmentActivity -> context
            else -> activityOf((context as android.content.ContextWrapper).baseContext)
        }

        /**
         * A card payment needs the user's name and e-mail; without either, the user is sent to the
         * profile first.
         */
        @JvmStatic
        fun isRedirectRequired(): Boolean {
            val user = UserStorage.userStorage.getUserDetails()
            return user?.getFirstName().isNullOrEmpty() || user?.getEmail().isNullOrEmpty()
        }

        /** Opens the profile asking for the missing e-mail. */
        @JvmStatic
        fun redirect(activity: Activity) {
            val intent = Intent(activity, ProfileActivity::class.java)
            intent.putExtra("REQUEST_EMAIL_UPDATE", true)
            activity.startActivity(intent)
        }

        /** The string resource [id] formatted with [args], read in the caller's composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun stringResourceFormatted(id: Int, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String {
            var text = ""
            val read: @androidx.compose.runtime.Composable () -> Unit = { text = androidx.compose.ui.res.stringResource(id, *args.requireNoNulls()) }
            (read as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            return text
        }

        /** [stringResourceFormatted] under its other name. */
        @JvmStatic
        fun stringResource(id: Int, args: Array<out Any?>, composer: androidx.compose.runtime.Composer): String =
            stringResourceFormatted(id, arrayOf(*args), composer)

        /** [getString] under its other name. */
        @JvmStatic
        fun stringResource(composer: androidx.compose.runtime.Composer?, id: Int): String = getString(composer!!, id)

        /** The string resource [id] formatted with [args] (stringResource). */
        @androidx.compose.runtime.Composable
        fun getFormattedString(id: Int, args: Array<out Any?>): String = androidx.compose.ui.res.stringResource(id, *args.map { it as Any }.toTypedArray())

        /** The string resource [id] (stringResource). */
        @androidx.compose.runtime.Composable
        fun getString(id: Int): String = androidx.compose.ui.res.stringResource(id)

        /** The string resource [id], read in the caller's composer (stringResource). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getString(composer: androidx.compose.runtime.Composer, id: Int): String {
            var text = ""
            val read: @androidx.compose.runtime.Composable () -> Unit = { text = androidx.compose.ui.res.stringResource(id) }
            (read as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            return text
        }

        /** Whether the screen is narrower than 360 dp, read in the caller's composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun isCompactScreen(composer: androidx.compose.runtime.Composer): Boolean {
            var compact = false
            val read: @androidx.compose.runtime.Composable () -> Unit = {
                compact = androidx.compose.ui.platform.LocalConfiguration.current.screenWidthDp < 360
            }
            (read as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            return compact
        }

        /** Compose's traverseAncestors: [block] on each ancestor of [node] with its traverse key, nearest first, until it answers false. */
        @JvmStatic
        fun <T : androidx.compose.ui.node.TraversableNode> R(node: T, block: (T) -> Boolean) = node.traverseAncestors(block)

        /** [R] with a block typed as the JVM's Function1 (a compiled lambda class). */
        @JvmStatic
        @JvmName("RFunction")
        fun <T : androidx.compose.ui.node.TraversableNode> R(node: T, block: kotlin.jvm.functions.Function1<T, Boolean>) =
            node.traverseAncestors { block.invoke(it) }

        /** Compose's traverseDescendants: [block] on each descendant of [node] with its traverse key, as [block]'s answers allow. */
        @JvmStatic
        fun <T : androidx.compose.ui.node.TraversableNode> S(
            node: T,
            block: (T) -> androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction,
        ) = node.traverseDescendants(block)

        /** The Path that SVG path data describes. */
        @JvmStatic
        fun parsePath(pathData: String): android.graphics.Path = androidx.core.graphics.PathParser.createPathFromPathData(pathData)
    }
}
