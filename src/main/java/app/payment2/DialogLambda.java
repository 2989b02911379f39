/*
 * Wraps three composable calls as one two-argument function of a Composer and an Integer, with the
 * constructor used fixing kind. The List constructor leads to OrderUiKt.RatingsList, the Function1
 * constructor to StringResources.choiceDialog, and the String constructor to
 * FeedbackUiKt.OptionButton. Each branch passes changed, with bit 0 set, through W.e_2.P.
 */
package app.payment2;

import app.feedback2.FeedbackUiKt;
import app.order.compose.OrderUiKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import resources.StringResources;

public final class DialogLambda implements Function2 {
    public final int kind;
    /**
     * Each constructor pairs kind with one type for value: List for 0, Function1 for 1, String for
     * 2. The matching branch casts value back to that type.
     */
    public final Object value;
    public final boolean flag;
    public final Function0 onClick;
    public final int changed;

    public DialogLambda(List value, boolean flag, Function0 onClick, int changed) {
        this.kind = 0;
        this.value = value;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    public DialogLambda(Function0 onClick, Function1 value, boolean flag, int changed) {
        this.kind = 1;
        this.onClick = onClick;
        this.value = value;
        this.flag = flag;
        this.changed = changed;
    }

    public DialogLambda(boolean flag, String value, Function0 onClick, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();

        switch (kind) {
            case 0: {
                int changed = W.e_2.P(this.changed | 1);
                OrderUiKt.RatingsList((List) value, flag, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = W.e_2.P(this.changed | 1);
                StringResources.choiceDialog(onClick, (Function1) value, flag, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 lands here; of the constructors, only the String one
            // produces it, with kind 2.
            default: {
                int changed = W.e_2.P(this.changed | 1);
                FeedbackUiKt.OptionButton(flag, (String) value, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
