// Stand-in for a smart gas sensor in set-up mode: a UDP socket on 127.0.0.1 that receives the JSON
// messages the app's device set-up sends (the home network's SSID and password) and answers each to
// the app's listener port. Point the app at it with the system property gasable.device (host:port).
package sensordevice

import org.json.JSONObject
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

class SensorDevice(private val replyPort: Int = 9999) : AutoCloseable {
    private val socket = DatagramSocket(0, InetAddress.getLoopbackAddress())
    /** Every message received, in order. */
    val received = CopyOnWriteArrayList<JSONObject>()
    val address get() = "127.0.0.1:${socket.localPort}"

    fun start(): SensorDevice {
        Thread({
            val buffer = ByteArray(4096)
            while (!socket.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                } catch (e: Exception) {
                    break
                }
                val message = JSONObject(String(buffer, 0, packet.length))
                received.add(message)
                val answer = JSONObject().put("status", "ok").put("ssid", message.optString("ssid")).toString().toByteArray()
                try {
                    socket.send(DatagramPacket(answer, answer.size, packet.address, replyPort))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, "SensorDevice").apply { isDaemon = true }.start()
        return this
    }

    override fun close() = socket.close()
}
