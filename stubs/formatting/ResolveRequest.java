// Stand-in: play-services' Objects.ToStringHelper under the name the app uses (add(value, name)).
package formatting;

import com.google.android.gms.common.internal.Objects;

public final class ResolveRequest {
    private final Objects.ToStringHelper helper;

    public ResolveRequest(Object instance) {
        helper = Objects.toStringHelper(instance);
    }

    public ResolveRequest add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
