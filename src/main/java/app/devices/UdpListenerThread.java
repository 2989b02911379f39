/*
 * Receives UDP datagrams on the owner fragment's listenSocket and forwards each payload as a
 * string to the owner's sensorHandler, in a Message whose what is 1. The owner's running flag
 * gates reading, and each reading pass clears owner.foundDevices before it waits for the next
 * datagram.
 */
package app.devices;

import android.os.Handler;
import android.os.Message;

import com.quanebex.gasable.devices.fragments.NetworkSelectFragment;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class UdpListenerThread extends Thread {

    public final NetworkSelectFragment owner;

    public UdpListenerThread(NetworkSelectFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void run() {
        // The loop exits when the thread is interrupted, or when running is true and listenSocket
        // is null. While running is false, it keeps looping.
        while (!isInterrupted()) {
            boolean enabled = owner.running;
            if (enabled) {
                // A fresh 1024-byte buffer is used on each pass, so datagrams longer than 1024
                // bytes are cut to that size by DatagramPacket.
                byte[] buffer = new byte[1024];
                owner.foundDevices.clear();
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                DatagramSocket socket = owner.listenSocket;
                if (socket == null) {
                    break;
                }
                try {
                    // If receive fails, the loop ends and nothing is sent.
                    socket.receive(packet);
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }

                try {
                    InetAddress address = packet.getAddress();
                    address.toString().substring(1);
                    String str = String.valueOf(packet.getPort());
                    int i2 = packet.getLength();
                    // Only the received length is decoded, using the platform default charset.
                    String message = new String(buffer, 0, i2);

                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = message;

                    Handler handler2 = owner.sensorHandler;
                    handler2.sendMessage(msg);
                } catch (NullPointerException e) {
                    e.toString();
                }

            }
        }
    }


}
