package app.checkout2;

import app.chat.SocketClient;

import com.quanebex.gasable.sidemenu.support.SupportActivity;

public final class LocationSession {
    public SocketClient controller;
    public static boolean isPaused;
    public SupportActivity activity;
    public int lastError;
    public int lastStatus;
    public java.lang.String postalCode;
    public java.lang.String street;
    public java.lang.String city;
    public java.lang.String state;
    public java.lang.String country;
    public static app.checkout2.LocationSession instance;
    public static boolean isActive;
    /** The chat room ids the support socket gave this user: the support chat and the driver chat. */
    public static java.lang.String userChatRoomId = "";
    public static java.lang.String driverChatRoomId = "";
    /** The creation time of the oldest message shown, the cursor for loading older ones. */
    public static java.lang.String lastSeen = "";
    /** Reconnection attempts left for the support socket. */
    public int reconnectAttempts;
    /** The chat the socket serves: 0 the support chat, 1 the driver chat. */
    public int type;

    /**
     * A null controller counts as not running.
     */
    public final boolean isRunning() {
        SocketClient controller = this.controller;
        return controller != null && controller.connected;
    }

    // Connects the controller when it exists and is not connected yet.
    public final void connect() {
        try {
            // The controller field is read again below, so a concurrent change to null between the
            // checks skips the connect.
            if (this.controller != null && !isRunning()) {
                SocketClient controller = this.controller;
                if (controller != null) {
                    controller.connect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
