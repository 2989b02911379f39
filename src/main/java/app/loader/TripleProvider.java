/*
 * Contract for returning an IntTriple given a context, dex path and view holder.
 */
package app.loader;

import android.content.Context;

public interface TripleProvider {
    IntTriple provide(Context context, String dexPath, PaymentMethodViewHolder holder);
}
