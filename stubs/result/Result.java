// Stand-in: the found-or-missing result FilteredEmitter emits (a library step, not identified from its calls) under the name the app uses.
package result;

public abstract class Result {
}
