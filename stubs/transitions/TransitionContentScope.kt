// Stand-in: Compose animation's AnimatedContentTransitionScopeImpl (internal to the library) under
// the name the app uses: the transition an animated content runs and how its children are aligned.
package transitions

import androidx.compose.animation.core.Transition
import androidx.compose.ui.Alignment

class TransitionContentScope<S>(val transition: Transition<S>, var contentAlignment: Alignment)
