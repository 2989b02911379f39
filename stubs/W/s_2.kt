// Stand-in: Compose runtime's ComposerImpl under the name the app uses; the members the app calls
// under obfuscated names are extensions that hand on to the real Composer.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias s_2 = Composer

/** startRestartGroup */
fun Composer.U(key: Int): Composer = startRestartGroup(key)

/** startReplaceGroup */
fun Composer.S(key: Int) = startReplaceGroup(key)

/** startReplaceableGroup */
fun Composer.T(key: Int) = startReplaceableGroup(key)

/** end(isNode): a node ends with endNode, any other group with endReplaceGroup. */
fun Composer.q(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** skipping */
fun Composer.y(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.M() = skipToGroupEnd()

/** rememberedValue */
fun Composer.H(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.c0(value: Any?) = updateRememberedValue(value)

/** changed(Any?) */
fun Composer.g(value: Any?): Boolean = changed(value)

/** changed(Int) */
fun Composer.e(value: Int): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** changed(Float) */
fun Composer.d(value: Float): Boolean = changed(value)

/** changed(Long) */
fun Composer.f(value: Long): Boolean = changed(value)

/** changed(Double) */
fun Composer.c(value: Double): Boolean = changed(value)

/** changedInstance */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** consume */
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)

/** endRestartGroup */
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()

/** compoundKeyHash */
val Composer.P: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode */
fun Composer.W() = startReusableNode()

/** inserting */
val Composer.O: Boolean get() = inserting

/** startDefaults */
fun Composer.O() = startDefaults()

/** endDefaults */
fun Composer.r() = endDefaults()

/** defaultsInvalid */
fun Composer.x(): Boolean = defaultsInvalid

/** createNode */
fun <T> Composer.m(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.f0() = useNode()

/** The restart block of a scope; setting it hands the block to updateScope. Reads give null. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    set(block) {
        if (block != null) updateScope(block as (Composer, Int) -> Unit)
    }
