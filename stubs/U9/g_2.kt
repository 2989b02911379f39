// Stand-in: the socket.io reconnect task's holder of its Manager under the name the app uses.
package U9

class g_2(@JvmField val b: Any?)
