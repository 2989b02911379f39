// Stand-in: Okio's ByteString companion (DEFAULT) under the name the app's Base64 uses; reading it
// first only initialises it.
package io.bytes;

public final class FieldDefinition {
    public static final FieldDefinition DEFAULT = new FieldDefinition();

    private FieldDefinition() {
    }
}
