/*
 * Abstract closeable response body that exposes a content type and a buffered byte source.
 */
package app.cache;

import resources.StringResources;

import java.io.Closeable;

public abstract class CloseableBody implements Closeable {
    public abstract StringResources contentType();

    public abstract io.bytes.BufferedByteSource source();
}
