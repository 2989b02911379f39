// Stand-in: Firebase components' OptionalProvider (its handler and delegate) under the name the app uses.
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class LateProvider {
    /** The delegate until a provider is set. */
    public static final Provider<Object> NOT_PROVIDED = () -> null;

    public Deferred.DeferredHandler<Object> handler;
    public volatile Provider<Object> delegate;

    public LateProvider(Deferred.DeferredHandler<Object> handler, Provider<Object> delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }
}
