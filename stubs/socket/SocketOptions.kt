// Stand-in: Socket.IO's IO.Options under the name the app uses.
package socket

typealias SocketOptions = io.socket.client.IO.Options
