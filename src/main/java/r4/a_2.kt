package r4

import androidx.compose.runtime.internal.ComposableLambda

/** One page of the orders screen and its content. */
class a_2(@JvmField val content: ComposableLambda)
