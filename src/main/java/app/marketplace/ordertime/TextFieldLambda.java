/*
 * Function taking a Composer and an Integer that redraws AppUtils.CloseIconButton with a captured
 * description, two callbacks, start and end padding and an optional icon resource.
 */
package app.marketplace.ordertime;

import app.util.AppUtils;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {

    public final float paddingStart;
    /**
     * Boxed resource id that may be null; it is passed on unchanged, so null is forwarded when no
     * icon was given.
     */
    public final Integer iconRes;
    public final float paddingEnd;
    public final Function0 onClick;
    public final String contentDescription;
    public final Function0 onDismiss;
    public final int changed;

    public TextFieldLambda(
            String contentDescription,
            Function0 onClick,
            float paddingStart,
            float paddingEnd,
            Integer iconRes,
            Function0 onDismiss,
            int changed
    ) {
        this.paddingStart = paddingStart;
        this.iconRes = iconRes;
        this.paddingEnd = paddingEnd;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        Composer composer = (Composer) o;
        ((Integer) p).getClass();

        int updated = CollectionFactory.updateChangedFlags(1 | changed);
        // The arguments follow the constructor's parameter order, not the field order above.
        // onClick and onDismiss are both Function0, so mixing them up would still compile.
        AppUtils.CloseIconButton(
                contentDescription,
                onClick,
                paddingStart,
                paddingEnd,
                iconRes,
                onDismiss,
                composer,
                updated
        );

        return Unit.INSTANCE;
    }
}
