// Stand-in: the key-event predicate of Compose's key mapping (is the platform shortcut modifier
// held) under the name the app uses.
package K

typealias Q = (Any?) -> Any?
