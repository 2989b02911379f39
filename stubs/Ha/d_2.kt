// Stand-in: kotlinx.coroutines' CoroutineDispatcher under the name the app's disk cache uses.
package Ha

import kotlinx.coroutines.CoroutineDispatcher

abstract class d_2 : CoroutineDispatcher()
