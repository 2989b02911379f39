/*
 * Mutable packet holding a type code, optional payload, error text and handler name; count starts
 * at 0 and index at -1.
 */
package bridge.json;

public final class MessagePacket {
    public int type, count = 0, index = -1;
    public Object payload;
    public String errorText, handlerName;

    public MessagePacket(int type) {
        this.type = type;
    }

    public MessagePacket(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
