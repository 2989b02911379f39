/*
 * Composable content keyed by kind around a number and a label. Kinds 0 and 2 draw the text
 * "number label" in the body-medium style with a colour from the current colour scheme. Kind 0
 * draws it through TextComposables.text and kind 2 through ComparisonsKt.p. Kind 1 and any other
 * kind wrap a ServiceRowContent built from the same number and label, with kind 0 and 2
 * respectively, inside StoreComposeHelpers.ColumnSurface. Each branch first checks whether the
 * composer may skip.
 */
package app.marketplace.ordertime;

import app.loader.StoreComposeHelpers;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;

import color.ColorSchemeLocal;
import color.TextComposables;
import color.TypographyLocal;

import androidx.compose.runtime.Composer;

import comparisons.ComparisonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import store.map.ComposableLambdaFactory;

public final class TitleLambda implements Function2 {

    public final double number;
    public final String label;
    public final int kind;

    public TitleLambda(double number, String label, int kind) {
        this.kind = kind;
        this.number = number;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) o;
                // The content is drawn unless the two low flag bits equal 2 and the composer is
                // skipping. For example, flags 2 during a skipping pass jump straight to the
                // group's end.
                if ((3 & ((Number) p).intValue()) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Concatenating a double always prints a decimal part: 3 with "km" gives "3.0
                    // km", and 2.5 gives "2.5 km".
                    String text = number + " " + label;
                    Composer composer2 = composer;
                    // Colour and typography are both read from composition locals, so the text
                    // follows whatever values are provided where the lambda runs.
                    ColorScheme colors = (ColorScheme) composer2.consume(ColorSchemeLocal.colorScheme);
                    TextComposables.text(
                            text,
                            null,
                            T.T_2Kt.getJ(colors),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) composer2.consume(TypographyLocal.typographyKey)).getBodyMedium(),
                            composer,
                            0,
                            0,
                            65530
                    );
                }
                return Unit.INSTANCE;

            case 1:
                composer = (Composer) o;
                if ((3 & ((Number) p).intValue()) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch differs from the default branch only in the ServiceRowContent
                    // kind (0 here, 2 there) and its remember key.
                    StoreComposeHelpers.ColumnSurface(
                            null,
                            0.0f,
                            null,
                            ComposableLambdaFactory.rememberComposable(
                                    1907396188,
                                    new ServiceRowContent(number, label, 0),
                                    composer
                            ),
                            composer,
                            3072,
                            7
                    );
                }
                return Unit.INSTANCE;

            case 2:
                composer = (Composer) o;
                if ((3 & ((Number) p).intValue()) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text, colour and style as kind 0, but passed to ComparisonsKt.p instead
                    // of TextComposables.text.
                    String text = number + " " + label;
                    Composer composer2 = composer;
                    ColorScheme colors = (ColorScheme) composer2.consume(ColorSchemeLocal.colorScheme);
                    ComparisonsKt.p(
                            text,
                            null,
                            T.T_2Kt.getJ(colors),
                            ((Typography) composer2.consume(TypographyLocal.typographyKey)).getBodyMedium(),
                            composer,
                            0,
                            2
                    );
                }
                return Unit.INSTANCE;

            default:
                composer = (Composer) o;
                if ((3 & ((Number) p).intValue()) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same surface as kind 1 with a kind-2 ServiceRowContent. Every kind other
                    // than 0, 1 or 2 lands here, including negative ones.
                    StoreComposeHelpers.ColumnSurface(
                            null,
                            0.0f,
                            null,
                            ComposableLambdaFactory.rememberComposable(
                                    -910774697,
                                    new ServiceRowContent(number, label, 2),
                                    composer
                            ),
                            composer,
                            3072,
                            7
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
