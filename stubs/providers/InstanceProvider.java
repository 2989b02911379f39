// Stand-in: javax.inject.Provider under the name the app uses.
package providers;

import javax.inject.Provider;

public interface InstanceProvider extends Provider<Object> {
    @Override
    Object get();
}
