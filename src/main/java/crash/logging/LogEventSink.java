package crash.logging;

import images.AsyncImagePainter;

/**
 * Receives each event of type AsyncImagePainter.
 */
public interface LogEventSink {
    void onEvent(AsyncImagePainter event);
}
