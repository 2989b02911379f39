// Stand-in: the socket.io client socket under the name the app uses.
package U9

typealias s_2 = io.socket.client.Socket
