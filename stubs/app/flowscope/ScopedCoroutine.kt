// Stand-in: kotlinx.coroutines' ScopeCoroutine (the coroutine of coroutineScope { }, transparent to
// the flow context check) under the name the app uses; the real class is internal.
package app.flowscope

import kotlinx.coroutines.Job

interface ScopedCoroutine : Job
