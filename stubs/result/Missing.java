// Stand-in: the missing result FilteredEmitter emits (a library step, not identified from its calls) under the name the app uses; NONE is the shared one.
package result;

public final class Missing extends Result {
    public static final Missing NONE = new Missing();

    private Missing() {
    }
}
