// Stand-in: the socket.io reconnect callback's holder of the reconnect task under the name the app
// uses.
package J0

class w_2(@JvmField val b: Any?)
