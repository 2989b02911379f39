/*
 * Replays a DualSlotComponents.dualSlot call when invoked with a Composer. The call receives a
 * DualSlotState, four Function0 callbacks and two Function2 content slots. Every value is captured
 * once at construction and forwarded unchanged, apart from the flag word. The flag word has its
 * lowest bit forced on and goes through CollectionFactory.updateChangedFlags. The stored mode
 * selects a switch branch, but both branches build the same call.
 */
package app.ui5;

import app.work.DualSlotComponents;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import compose.CollectionFactory;
import slots.DualSlotState;

public final class DualSlotLambda implements Function2 {
    public final DualSlotState state;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function2 firstContent;
    public final Function2 secondContent;
    /**
     * Combined with 1 before the update call: 10 becomes 11.
     */
    public final int changedFlags;  //changed flags
    /**
     * Read only by the switch in invoke.
     */
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case opens its own braces so that it can declare its own flags, first and second
        // locals. Without the braces the second set of declarations would clash in Java's shared
        // switch scope.
        switch (mode) {
            case 0:
                {
                    // The two content slots are copied into locals before the call, but the values
                    // are identical to the fields.
                    int flags = CollectionFactory.updateChangedFlags(changedFlags | 1);
                    Function2 first = firstContent;
                    Function2 second = secondContent;
                    // The four callbacks are passed in field order, first to fourth, ahead of the
                    // two content slots.
                    DualSlotComponents.dualSlot(state, onFirst, onSecond, onThird, onFourth, first, second, (Composer)obj, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = CollectionFactory.updateChangedFlags(changedFlags | 1);
                    Function2 first = firstContent;
                    Function2 second = secondContent;
                    DualSlotComponents.dualSlot(state, onFirst, onSecond, onThird, onFourth, first, second, (Composer)obj, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * mode is taken last but is assigned first. Every field is final, so the order of assignment
     * has no effect.
     */
    public DualSlotLambda(DualSlotState state, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, Function2 firstContent, Function2 secondContent, int changedFlags, int mode) {
        this.mode = mode;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.changedFlags = changedFlags;
    }
}
