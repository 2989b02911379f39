// Stand-in: kotlinx.coroutines' scope (the ContextScope that CoroutineScope(context) builds) under
// the name the app uses.
package Fa

typealias c_2 = kotlinx.coroutines.CoroutineScope
