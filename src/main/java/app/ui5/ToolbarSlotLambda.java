/*
 * Captures a modifier, a DualSlotState, five Function0 slots, two Function2 slots and a Function3
 * slot, and replays DualSlotComponents.DualSlotContent with them and the Composer given to invoke,
 * returning Unit.
 */
package app.ui5;

import app.work.DualSlotComponents;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import slots.DualSlotState;
import androidx.compose.ui.Modifier;

public final class ToolbarSlotLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Holds a DualSlotState, which is passed to DualSlotContent directly after the modifier.
     */
    public final DualSlotState theme;
    public final Function0 leadingSlot;
    public final Function0 trailingSlot;
    public final Function0 headerSlot;
    public final Function0 footerSlot;
    public final Function0 emptySlot;
    public final Function2 contentSlot;
    public final Function3 itemSlot;
    public final Function2 actionSlot;
    public final int flags;
    public final int changed;

    public ToolbarSlotLambda(Modifier modifier, DualSlotState theme, Function0 leadingSlot, Function0 trailingSlot, Function0 headerSlot, Function0 footerSlot, Function0 emptySlot, Function2 contentSlot, Function3 itemSlot, Function2 actionSlot, int flags, int changed) {
        this.modifier = modifier;
        this.theme = theme;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.emptySlot = emptySlot;
        this.contentSlot = contentSlot;
        this.itemSlot = itemSlot;
        this.actionSlot = actionSlot;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 of flags is forced on, so 14 becomes 15, before
        // CollectionFactory.updateChangedFlags; changed is passed through untouched.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        Function2 actionSlot = this.actionSlot;
        int changed = this.changed;
        // Slot order matters: the five Function0 slots come first, then contentSlot, itemSlot and
        // actionSlot, in the same order they were stored.
        DualSlotComponents.DualSlotContent(this.modifier, this.theme, this.leadingSlot, this.trailingSlot, this.headerSlot, this.footerSlot, this.emptySlot, this.contentSlot, this.itemSlot, actionSlot, composer, updatedFlags, changed);
        return Unit.INSTANCE;
    }
}
