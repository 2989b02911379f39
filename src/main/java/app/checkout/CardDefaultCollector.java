/*
 * Watches a flow of card lists and sets the view model's selected card to the first card whose
 * isDefault is true. Only Success emissions are handled; Loading, Error and any other status leave
 * the current selection as it is.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;

import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.core.model.payment.Card;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CardDefaultCollector implements FlowCollector {
    public final OrderCheckoutViewModel state;

    public CardDefaultCollector(OrderCheckoutViewModel state) {
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiStatus status = (ApiStatus) obj;
        if (status instanceof ApiStatus.Success) {
            List items = (List) ((ApiStatus.Success) status).getData();
            MutableState selectedCard = this.state.getSelectedCard();
            Iterator iterator = ((Iterable) items).iterator();

            // Pick the first card marked as default, or none
            Object defaultCard = null;
            while (iterator.hasNext()) {
                Object card = iterator.next();
                // Every element must be a Card, or the cast throws ClassCastException.
                if (((Card) card).isDefault()) {
                    defaultCard = card;
                    break;
                }
            }

            // An empty list, or a list with no default card, stores null, which clears any earlier
            // selection.
            selectedCard.setValue(defaultCard);
        }

        return Unit.INSTANCE;
    }
}
