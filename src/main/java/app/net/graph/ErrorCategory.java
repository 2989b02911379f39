/*
 * Sorts errors into login-recoverable, transient or other categories.
 */
package app.net.graph;

public enum ErrorCategory {
    LOGIN_RECOVERABLE,
    OTHER,
    TRANSIENT
}
