/*
 * Wraps one of four invoice composables as a Composer-and-flags function so the call can be rerun
 * with the same invoice. Kind 0 shows the summary, 1 the details and 2 the currency, and any other
 * value shows the footer. Each branch forwards $changed with bit 0 set through updateChangedFlags
 * and returns Unit.INSTANCE.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import compose.CollectionFactory;

import app.compose.support.ComposeSupportKt;

import com.quanebex.core.model.orders.Invoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvoiceContentLambda implements Function2 {
    public final int kind;
    public final Invoice $invoice;
    public final int $changed;

    public InvoiceContentLambda(Invoice invoice, int changed, int kind) {
        this.kind = kind;
        this.$invoice = invoice;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                ComposeSupportKt.InvoiceSummary(this.$invoice, composer, CollectionFactory.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                ComposeSupportKt.InvoiceDetails(this.$invoice, composer, CollectionFactory.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                ComposeSupportKt.InvoiceCurrency(this.$invoice, composer, CollectionFactory.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ComposeSupportKt.InvoiceFooter(this.$invoice, composer, CollectionFactory.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
