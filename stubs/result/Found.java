// Stand-in: the found result FilteredEmitter emits (a library step, not identified from its calls) under the name the app uses.
package result;

public final class Found extends Result {
    public final Object value;

    public Found(Object value) {
        this.value = value;
    }
}
