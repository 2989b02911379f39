/*
 * Closeable wrapper over either a cache Snapshot (kind 0) or an HttpURLConnection (any other
 * kind). close() releases whichever one it holds, and readErrorBody() builds an error report for
 * the connection case.
 */
package app.cache2;

import app.logging.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class ResponseWrapper implements Closeable {

    public final int kind;
    public final Object source;

    public ResponseWrapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public String readErrorBody() {
        // Only valid for wrappers backed by a connection; a Snapshot source makes this cast throw
        // ClassCastException.
        HttpURLConnection connection = (HttpURLConnection) source;

        boolean failed;

        try {
            // Integer division by 100 keeps only the status class: 204 gives 2 and returns null,
            // while 404 gives 4 and counts as failed. Failing to read the code also counts as
            // failed.
            failed = connection.getResponseCode() / 100 != 2;
        } catch (IOException ex) {
            failed = true;
        }

        if (!failed) {
            return null;
        }

        try {
            StringBuilder errorBuilder = new StringBuilder()
                    .append("Unable to fetch ")
                    .append(connection.getURL())
                    .append(". Failed with ")
                    .append(connection.getResponseCode())
                    .append("\n");

            // The report reads "Unable to fetch <url>. Failed with <code>", followed by the error
            // body with one newline after each line read.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));

            StringBuilder bodyBuilder = new StringBuilder();
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) break;
                    bodyBuilder.append(line).append('\n');
                }
            } finally {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }

            errorBuilder.append(bodyBuilder.toString());
            return errorBuilder.toString();
        } catch (IOException e) {
            // On an I/O error the report is abandoned and only the exception message is returned.
            Logger.error("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0:
                ((Snapshot) source).close();
                return;

            default:
                ((HttpURLConnection) source).disconnect();
                return;
        }
    }
}
