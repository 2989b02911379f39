// Stand-in: socket.io's Packet under the name the app uses.
package packets

typealias OutgoingPacket = io.socket.parser.Packet<Any?>
