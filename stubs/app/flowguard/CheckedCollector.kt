// Stand-in: kotlinx.coroutines' SafeCollector (the collector that checks each emission comes from
// the collecting coroutine; collectContext is that coroutine's context) under the name the app uses.
package app.flowguard

import kotlin.coroutines.CoroutineContext

class CheckedCollector(val collectContext: CoroutineContext)
