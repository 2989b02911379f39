package app.tabs

import app.api.ResultMapper

/**
 * The products screen's tab picker: [ResultMapper] of [kind] (12 hands [onEvent] the picked tab
 * as a Filter), under the name the screen uses.
 */
@Suppress("UNCHECKED_CAST")
class ProductsTabs(kind: Int, onEvent: Function1<*, *>) : (Any?) -> Unit by ResultMapper(kind, onEvent as (Any?) -> Unit)
