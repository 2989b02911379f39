/*
 * Coroutine context element, keyed by ExceptionKey.instance, that gives coroutines carrying it an
 * ExceptionHandler. It keeps the ImageLoader passed at construction.
 */
package app.imageloader;

import coroutines.ExceptionHandler;
import coroutines.ExceptionKey;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final ImageLoader handler;

    public ExceptionHandlerElement(ImageLoader handler) {
        // The key passed to super decides which context slot this element fills. Adding another
        // element with the same key to a context replaces this one.
        super(ExceptionKey.instance);
        this.handler = handler;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Uncaught exceptions are swallowed
    }
}
