/*
 * A no-argument function that, when invoked, hands one fixed value to a stored Function1, picking
 * the value by index. Indexes 0 to 2 pass the instance singletons of BaseViewModel,
 * LogoutCoroutine and RefreshCoroutine, and 3 and 4 pass the Integers 0 and 1. Any other index
 * passes 2.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventCallback implements Function0 {
    /**
     * index is not range-checked: for example, 7 or -1 falls to the default branch and delivers 2.
     */
    public final int index;
    public final Function1 callback;

    public EventCallback(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0: {
                BaseViewModel instance = BaseViewModel.instance;
                callback.invoke(instance);
                return Unit.INSTANCE;
            }
            case 1: {
                LogoutCoroutine instance = LogoutCoroutine.instance;
                callback.invoke(instance);
                return Unit.INSTANCE;
            }
            case 2: {
                RefreshCoroutine instance = RefreshCoroutine.instance;
                callback.invoke(instance);
                return Unit.INSTANCE;
            }
            case 3: {
                Integer number = 0;
                callback.invoke(number);
                return Unit.INSTANCE;
            }
            case 4: {
                Integer number = 1;
                callback.invoke(number);
                return Unit.INSTANCE;
            }
            default: {
                Integer number = 2;
                callback.invoke(number);
                return Unit.INSTANCE;
            }
        }
    }
}
