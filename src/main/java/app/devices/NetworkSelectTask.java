/*
 * Runs one of two jobs on the given fragment, chosen by mode: 0 starts the messenger and UDP
 * listener threads, and any other value resets the fragment and sends the SSID message.
 */
package app.devices;

import messaging.MessengerWrapper;

import com.quanebex.gasable.devices.fragments.NetworkSelectFragment;

public final class NetworkSelectTask implements Runnable {
    public final int mode;
    public final NetworkSelectFragment fragment;

    public NetworkSelectTask(NetworkSelectFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NetworkSelectFragment f;
        switch (this.mode) {
            case 0: {
                f = this.fragment;
                // running stays false while both threads start, so the listener loops without
                // reading until the flag is set true below.
                f.running = false;
                (f.messenger = new MessengerWrapper(f)).start();
                (f.listenThread = new UdpListenerThread(f)).start();
                f.running = true;
                break;
            }
            default: {
                f = this.fragment;
                f.resetState();
                f.sendSsidMessage();
            }
        }
    }

}
