// Stand-in: Lottie's Content (a shape layer's content, told of the contents before and after it) under the name the app uses.
package app.scheduling;

import java.util.List;

public interface PaymentMethodViewHolder {
    void onUpdate(List contentsBefore, List contentsAfter);
}
