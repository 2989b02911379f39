// Stand-in: Socket.IO's IO.Options (reconnection, path, forceNew, query) under the name the app uses.
package U9

typealias SocketOptions = io.socket.client.IO.Options
