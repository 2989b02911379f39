// Stand-in: Kotlin's Continuation (the decompiled suspend parameter) under the name the app uses.
package B

typealias i = kotlin.coroutines.Continuation<Any?>
