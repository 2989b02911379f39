/*
 * Holds the standard Base64 alphabet as bytes, built once in a static initialiser by passing the
 * 64-character string through ListenerSource.fromString.
 */
package io.bytes;

import background.tasks.ListenerSource;

public abstract class Base642 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        FieldDefinition fieldDefinition = FieldDefinition.DEFAULT;
        STANDARD_ALPHABET = ListenerSource.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // URL-safe alphabet; the result is not kept
        ListenerSource.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
