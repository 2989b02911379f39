package bindingcore;

import android.util.SparseIntArray;
import android.view.View;

import P1.b_2;
import P1.f_2;
import app.ui.wallet.ActivityWalletBinding;

/**
 * A layout's data binding under the library's own member names: its views mapped by binding
 * index, and the binding that includes it.
 */
public abstract class BindingInflater extends f_2 {
    public BindingInflater containingBinding;

    protected BindingInflater(Object bindingComponent, View root, int localFieldCount) {
        super((b_2) bindingComponent, root, localFieldCount);
    }

    /** The layout's views by binding index, the included layouts' bindings at theirs. */
    public static Object[] mapBindings(View root, int numBindings, ActivityWalletBinding includes, SparseIntArray viewsWithIds) {
        return f_2.Y(root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
