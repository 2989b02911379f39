/*
 * Authentication failure that passes its message to the reporting GraphException constructor.
 */
package app.net.graph;

public final class AuthException extends GraphException {
    public AuthException(String message) {
        super(message);
    }
}
