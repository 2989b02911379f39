// Stand-in: Compose ui-text's ImmutableBool (a State that never changes) under the name the app uses.
package immutable

import androidx.compose.runtime.State

class FixedState<T>(override val value: T) : State<T>
