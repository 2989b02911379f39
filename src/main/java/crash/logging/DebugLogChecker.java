package crash.logging;

import coil.compose.AsyncImagePainter;

import android.util.Log;

/**
 * Sink whose onEvent only checks a log level.
 */
public final class DebugLogChecker implements LogEventSink {

    @Override
    public final void onEvent(AsyncImagePainter event) {
        // Only queries the log level; the event itself is not recorded
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
