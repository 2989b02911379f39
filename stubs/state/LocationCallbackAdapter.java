// Stand-in: the sink FilteredEmitter holds (a library step, not identified from its calls) under the name the app uses.
package state;

public interface LocationCallbackAdapter {
}
