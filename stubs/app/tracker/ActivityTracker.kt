// Stand-in: navigation-compose's ComposeNavigator under the name the app's copy of NavHost uses, with
// the members that copy reads but the libraries keep internal, protected or private (the navigator's
// pop flag and state, the transitions' states, the seekable state's transition, mutex and fraction),
// each read from the real object, and the compiled names of public members.
package app.tracker

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.ComposeNavigator

typealias ActivityTracker = ComposeNavigator

private fun Any.field(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** Whether the navigator is popping (its isPop). */
@Suppress("UNCHECKED_CAST")
val ComposeNavigator.isBackNavigation: MutableState<Boolean>
    get() = ComposeNavigator::class.java.getMethod("isPop\$navigation_compose_release").invoke(this) as MutableState<Boolean>

/** The navigator's NavigatorState. */
fun ComposeNavigator.entryState(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").let {
        it.isAccessible = true
        it.invoke(this) as NavigatorState
    }

/** markTransitionComplete */
fun NavigatorState.complete(entry: NavBackStackEntry) = markTransitionComplete(entry)

/** The entry's id. */
val NavBackStackEntry.f: String get() = id

/** EnterTransition.None and ExitTransition.None */
val EnterTransition.Companion.b: EnterTransition get() = EnterTransition.None
val ExitTransition.Companion.b: ExitTransition get() = ExitTransition.None

/** initialState and targetState */
fun AnimatedContentTransitionScope<NavBackStackEntry>.a(): NavBackStackEntry = initialState
fun AnimatedContentTransitionScope<NavBackStackEntry>.c(): NavBackStackEntry = targetState

/** The transition's state, its target state and its total duration in nanoseconds. */
@Suppress("UNCHECKED_CAST")
val Transition<Any?>.a: TransitionState<Any?>
    get() = field(Transition::class.java, "transitionState") as TransitionState<Any?>
@Suppress("UNCHECKED_CAST")
val Transition<Any?>.d: State<Any?>
    get() = field(Transition::class.java, "targetState\$delegate") as State<Any?>
val Transition<Any?>.l: State<*>
    get() = field(Transition::class.java, "totalDurationNanos\$delegate") as State<*>

/** currentState */
fun TransitionState<Any?>.o(): Any? = currentState

/** The seekable state's current state, the transition it drives, its mutex and its fraction. */
@Suppress("UNCHECKED_CAST")
val SeekableTransitionState<Any?>.d: State<Any?>
    get() = field(SeekableTransitionState::class.java, "currentState\$delegate") as State<Any?>
@Suppress("UNCHECKED_CAST")
val SeekableTransitionState<Any?>.f: Transition<Any?>?
    get() = field(SeekableTransitionState::class.java, "transition") as Transition<Any?>?
val SeekableTransitionState<Any?>.m: Any
    get() = field(SeekableTransitionState::class.java, "mutatorMutex")!!
val SeekableTransitionState<Any?>.i_2: FloatState
    get() = field(SeekableTransitionState::class.java, "fraction\$delegate") as FloatState

/** floatValue */
fun FloatState.f(): Float = floatValue
