// Stand-in: Compose foundation's HandleState (which text-field handle shows) under the name the app
// uses; the real enum is internal.
package handles

enum class HandleState { None, Selection, Cursor }
