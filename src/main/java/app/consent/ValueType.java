/*
 * Three value kinds, array, boolean and integer, as plain constants.
 */
package app.consent;

public enum ValueType {
    ARRAY,
    BOOL,
    INT;
}
