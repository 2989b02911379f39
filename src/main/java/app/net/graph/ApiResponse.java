/*
 * Gives access to a response's body text and its error message.
 */
package app.net.graph;

public interface ApiResponse {

    String getBody();

    String getErrorMessage();
}
