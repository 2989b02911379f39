// Stand-in helper: runs composable content that takes one argument (a scope such as ColumnScope),
// handed over untyped, as compiled composable code does. A Compose ComposableLambda is called
// through its own invoke, because Kotlin's cast to a three-argument function type counts it as a
// two-argument one and refuses it.
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Composable
fun invokeWithScope(content: Any, scope: Any?) = invokeWithScope(content, scope, currentComposer, 0)

@Suppress("UNCHECKED_CAST")
@JvmName("invokeWithScopeAndComposer")
fun invokeWithScope(content: Any, scope: Any?, composer: Composer, changed: Int) {
    if (content is ComposableLambda) {
        content.invoke(scope, composer, changed)
    } else {
        (content as (Any?, Composer, Int) -> Any?).invoke(scope, composer, changed)
    }
}
