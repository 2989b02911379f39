/*
 * Function taking a Composer and an Integer that calls one of two composables with the same
 * captured column scope, title, two callbacks and selection callback. Kind 0 calls
 * AppUtils.SummaryCard and any other kind calls DualSlotComponents.DualSlotContent. Both pass the
 * saved flags with bit 0 set.
 */
package app.marketplace.ordertime;

import app.util.AppUtils;
import app.work.DualSlotComponents;

import compose.CollectionFactory;
import compose.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.ColumnScope2;

public final class ContentLambda implements Function2 {

    public final int kind;
    public final ColumnScope2 scope;
    public final String title;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function1 onSelect;
    /**
     * Saved flags from the capturing call. The field is final, so every invoke passes the same
     * adjusted value.
     */
    public final int changed;

    public ContentLambda(
            ColumnScope2 scope,
            String title,
            Function0 onPrimary,
            Function0 onSecondary,
            Function1 onSelect,
            int changed,
            int kind
    ) {
        this.kind = kind;
        this.scope = scope;
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) p).intValue();

                // The arguments keep the constructor's order. onPrimary and onSecondary are both
                // Function0, so swapping them here would still compile but would hand each action
                // to the other parameter.
                int updated = CollectionFactory.updateChangedFlags(1 | changed);
                AppUtils.SummaryCard(
                        scope,
                        title,
                        onPrimary,
                        onSecondary,
                        onSelect,
                        composer,
                        updated
                );
                return Unit.INSTANCE;

            default:
                composer = (Composer) o;
                ((Integer) p).intValue();

                updated = CollectionFactory.updateChangedFlags(1 | changed);
                DualSlotComponents.DualSlotContent(
                        scope,
                        title,
                        onPrimary,
                        onSecondary,
                        onSelect,
                        composer,
                        updated
                );
                return Unit.INSTANCE;
        }
    }
}
