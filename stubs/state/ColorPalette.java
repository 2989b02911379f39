// Stand-in: the receiver of FilteredEmitter's results (a library step, not identified from its calls) under the name the app uses.
package state;

import result.Result;

public interface ColorPalette {
    void emit(Result result);
}
