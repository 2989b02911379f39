package app.provisioning

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.quanebex.gasable.devices.fragments.NetworkSelectFragment
import java.net.DatagramPacket
import java.net.DatagramSocket

/**
 * Runs on the set-up worker thread: a message with what = 1 carries a JSON string, which is
 * broadcast to the sensors on the local network (UDP port 9999, or the port of the setting
 * gasable.device, host:port, that points the set-up at a device stand-in).
 */
class ProvisioningHandler(looper: Looper, private val fragment: NetworkSelectFragment) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what != 1) return
        val address = fragment.broadcastAddress ?: return
        try {
            val socket = fragment.sendSocket ?: DatagramSocket().also {
                it.broadcast = true
                fragment.sendSocket = it
            }
            val bytes = msg.obj.toString().toByteArray()
            socket.send(DatagramPacket(bytes, bytes.size, address,
                System.getProperty("gasable.device")?.substringAfter(':')?.toIntOrNull() ?: 9999))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
