/*
 * Receives AsyncImagePainter events through one onEvent callback that implementers define.
 */
package crash.logging;

import coil.compose.AsyncImagePainter;

public interface LogEventSink {
    void onEvent(AsyncImagePainter event);
}
