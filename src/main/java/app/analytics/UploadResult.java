/*
 * Four upload outcome constants, success plus three failure kinds, with no behaviour.
 */
package app.analytics;

public enum UploadResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
