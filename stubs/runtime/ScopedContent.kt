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
@Suppress("UNCHECKED_CAST")
fun invokeWithScope(content: Any, scope: Any?) {
    val composer = currentComposer
    if (content is ComposableLambda) {
        content.invoke(scope, composer, 0)
    } else {
        (content as (Any?, Composer, Int) -> Any?).invoke(scope, composer, 0)
    }
}
