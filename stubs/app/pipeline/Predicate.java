// Stand-in: the test FilteredEmitter applies (a library step, not identified from its calls) under the name the app uses: test decides, value is what a pass carries.
package app.pipeline;

public interface Predicate {
    boolean test(Object value);

    Object value();
}
