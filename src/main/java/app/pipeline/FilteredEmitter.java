package app.pipeline;

import result.Found;
import result.Missing;
import result.Result;
import state.ColorPalette;
import state.LocationCallbackAdapter;

/*
| FilteredEmitter: emits Result based on a Predicate.
|
| If predicate passes, emits Found(value). Otherwise, emits Missing.
|*/
public final class FilteredEmitter
{
    /*
    | Predicate to test.
    |*/
    public final Predicate predicate;
    /*
    | Sink to emit Result to.
    |*/
    public final LocationCallbackAdapter sink;

    public FilteredEmitter(Predicate predicate, LocationCallbackAdapter sink)
    {
        this.predicate = predicate;
        this.sink = sink;
    }
    /**
     * The sink must also be a ColorPalette, or the cast throws ClassCastException.
     */
    public final void emit(Object value)
    {
        // Found carries predicate.value(), not the tested value; a failed test always emits the
        // shared Missing.NONE.
        Result result = predicate.test(value)
                ? new Found(predicate.value())
                : Missing.NONE;
        ((ColorPalette) sink).emit(result);
    }
}
