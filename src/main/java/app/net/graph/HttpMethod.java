package app.net.graph;

/** HTTP request methods. */
public enum HttpMethod {
    /**
     * Reordering these constants changes their ordinal values.
     */
    GET,
    POST,
    DELETE
}
