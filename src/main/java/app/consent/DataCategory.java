/*
 * Four data categories as plain enum constants with no attached values.
 */
package app.consent;

public enum DataCategory {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS;

}
