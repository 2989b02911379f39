/*
 * Wraps another InputStream and passes every read, skip and close straight through to it. Its
 * available() reports a fixed large count until any read on the wrapped stream returns -1, and
 * reports 0 from then on.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream inputStream;

    // Reports a large count until the wrapped stream has reached its end.
    public int remaining = 1073741824;

    public LimitedInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.inputStream.close();
    }

    @Override
    public final int read() throws IOException {
        // Every read overload records end of stream the same way, so available() drops to 0
        // whichever overload sees -1 first. A read that returns 0 bytes leaves the count
        // unchanged.
        int iRead = this.inputStream.read();
        if (iRead == -1) {
            this.remaining = 0;
        }
        return iRead;
    }

    @Override
    public final long skip(long count) throws IOException {
        // Skipping never touches remaining, even if it moves the wrapped stream to its end.
        return this.inputStream.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int iRead = this.inputStream.read(buffer);
        if (iRead == -1) {
            this.remaining = 0;
        }
        return iRead;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int iRead = this.inputStream.read(buffer, offset, length);
        if (iRead == -1) {
            this.remaining = 0;
        }
        return iRead;
    }
}
