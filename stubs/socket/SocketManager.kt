// Stand-in: socket.io's Manager (its engine socket, the flag set while a packet is being encoded and
// the packets waiting meanwhile) under the name the app uses; the real fields are private.
package socket

import io.socket.engineio.client.Socket
import io.socket.parser.IOParser
import packets.OutgoingPacket

class SocketManager(var engine: Socket?) {
    var encoding = false
    val packetBuffer: MutableList<Any?> = ArrayList()

    /** Encodes the packet and writes each encoded part to the engine; waits while another is encoded. */
    fun sendPacket(packet: OutgoingPacket) {
        if (encoding) {
            packetBuffer.add(packet)
            return
        }
        encoding = true
        IOParser.Encoder().encode(packet) { encoded ->
            for (part in encoded) {
                if (part is String) engine?.write(part) else if (part is ByteArray) engine?.write(part)
            }
            encoding = false
        }
    }
}
