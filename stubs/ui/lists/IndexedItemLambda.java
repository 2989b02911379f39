// Stand-in: the per-index lambdas that LazyListScope.items(List) builds (its key and contentType)
// under the name the app uses: each applies the item function to the item at the index.
package ui.lists;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedItemLambda implements Function1<Integer, Object> {
    private final int kind;
    private final Function1<Object, Object> select;
    private final List<?> items;

    @SuppressWarnings("unchecked")
    public IndexedItemLambda(int kind, Function1<?, ?> select, List<?> items) {
        this.kind = kind;
        this.select = (Function1<Object, Object>) select;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return select.invoke(items.get(index));
    }
}
