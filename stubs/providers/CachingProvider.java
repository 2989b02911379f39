// Stand-in: Dagger's DoubleCheck (dagger.internal) under the name the app uses: a provider that
// asks its delegate once and then hands out the same instance.
package providers;

public final class CachingProvider implements InstanceProvider {
    public static final Object UNSET = new Object();

    public volatile Object value = UNSET;
    public volatile InstanceProvider delegate;

    public CachingProvider() {}

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
