/*
 * Replays an ActionDispatcher.showLocationPicker call, which receives a Context, an address
 * string, a Target, two callbacks, a radius and content. The call runs against the Composer given
 * to invoke. Its single flag word is computed inline from changedFlags with the lowest bit forced
 * on. The Composer type here is compose.Composer, not the androidx one used elsewhere in this
 * package.
 */
package app.ui5;

import android.content.Context;
import com.quanebex.core.model.location.Target;
import compose.CollectionFactory;
import compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import actions.ActionDispatcher;

public final class LocationPickerLambda implements Function2 {
    public final Context context;
    public final String address;
    public final Target target;
    public final Function0 onSelect;
    public final float radius;
    public final Function0 onDismiss;
    public final Function2 content;
    /**
     * Forced odd inline in invoke: 14 | 1 = 15 before updateChangedFlags.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast targets compose.Composer, so the first argument must be that type.
        ActionDispatcher.showLocationPicker(this.context, this.address, this.target, this.onSelect, this.radius, this.onDismiss, this.content, (Composer) obj, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Stores the Context as given, keeping it for as long as this instance lives.
     */
    public LocationPickerLambda(Context context, String address, Target target, Function0 onSelect, float radius, Function0 onDismiss, Function2 content, int changedFlags) {
        this.context = context;
        this.address = address;
        this.target = target;
        this.onSelect = onSelect;
        this.radius = radius;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
