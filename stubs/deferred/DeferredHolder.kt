// Stand-in: Play services' DeferredLifecycleHelper (the delegate once created, the actions waiting
// for it and the saved state) under the name the app uses.
package deferred

import java.util.LinkedList

class DeferredHolder {
    var value: ValueSource? = null
    var callbacks: Any? = LinkedList<ReadyListener>()
    var pending: Any? = null
}
