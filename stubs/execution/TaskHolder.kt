// Stand-in: Firebase concurrent's delegating future (the future it completes) under the name the app uses.
package execution

class TaskHolder(@JvmField val future: Any?)
