/*
 * Composable content for a day's time slots, in two forms chosen by kind. Kind 0 draws
 * AppUtils.CloseIconButton with a localized title, a remembered DayProvider for the day's label
 * and a remembered ClickLambda around onSelect. Any other kind wraps a new kind-0 TimeSlotContent
 * with the same day and onSelect inside SurfaceComposables.surface, so both forms share one
 * drawing path.
 */
package app.marketplace.ordertime;

import com.quanebex.core.model.orders.Day;

import app.ui.account.ClickLambda;
import app.util.AppUtils;

import androidx.compose.material3.ColorScheme;

import theme.SurfaceComposables;

import androidx.compose.runtime.Composer;

import compose.ComposerEmpty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import store.map.ComposableLambdaFactory;

public final class TimeSlotContent implements Function2 {

    public final int kind;
    public final Day day;
    public final Function1 onSelect;

    public TimeSlotContent(Day day, Function1 onSelect, int kind) {
        this.kind = kind;
        this.day = day;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) o;
                // Drawing is skipped only when the two low flag bits equal 2 and the composer
                // allows skipping. Flags 2 may skip, while flags 3 or 0 always draw.
                if ((3 & ((Number) p).intValue()) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = StringResources.stringResource(
                            composer,
                            com.quanebex.gasable.R.string.timeslot_title
                    );
                    Composer composer2 = composer;
                    composer2.startReplaceableGroup(695895250);
                    Day day = this.day;

                    // The DayProvider is rebuilt only when the day differs from the remembered
                    // one, or on the first pass while the slot still holds ComposerEmpty.EMPTY.
                    // Otherwise the stored instance is reused across recompositions.
                    boolean changed = composer2.changed(day);
                    Object value = composer2.rememberedValue();

                    Object empty = ComposerEmpty.EMPTY;
                    if (changed || value == empty) {
                        value = new DayProvider(day, 0);
                        composer2.updateRememberedValue(value);
                    }

                    Function0 description = (Function0) value;
                    composer2.endReplaceableGroup();

                    composer2.startReplaceableGroup(695897050);
                    Function1 onSelect = this.onSelect;

                    // The click wrapper is keyed on the onSelect instance, so a new callback
                    // object replaces it even if it behaves the same.
                    boolean selectedChanged = composer2.changedInstance(onSelect);
                    value = composer2.rememberedValue();

                    if (selectedChanged || value == empty) {
                        value = new ClickLambda(29, onSelect);
                        composer2.updateRememberedValue(value);
                    }

                    composer2.endReplaceableGroup();
                    // The title goes first, the label provider second and the remembered click
                    // wrapper last, with zero paddings, a null icon and flags 0.
                    AppUtils.CloseIconButton(
                            title,
                            description,
                            0.0f,
                            0.0f,
                            null,
                            (Function0) value,
                            composer2,
                            0
                    );
                }
                return Unit.INSTANCE;

            default:
                composer = (Composer) o;
                if ((3 & ((Number) p).intValue()) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Composer composer2 = composer;
                    // The value consumed from T.v_2.a is cast to ColorScheme, and the result of
                    // T.T_2Kt.getSurface for it is the third surface argument.
                    ColorScheme colors = (ColorScheme) composer2.consume(T.v_2.a);
                    // The inner content is a kind-0 TimeSlotContent remembered under a fixed key
                    // through ComposableLambdaFactory, built from the same day and onSelect.
                    SurfaceComposables.surface(
                            null,
                            null,
                            T.T_2Kt.getSurface(colors),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            ComposableLambdaFactory.rememberComposable(
                                    831530388,
                                    new TimeSlotContent(day, onSelect, 0),
                                    composer
                            ),
                            composer,
                            0xc00000,
                            123
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
