/*
 * A Compose Modifier.Element carrying a NodeHost and an int kind. In all, foldIn and then, kind 0
 * and every other kind run identical code, so kind does not change behavior here. foldIn treats
 * this element as a one-item chain, applying the function once to the initial value and this.
 */
package ui.modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.host.NodeHost;

public final class ModifierElement implements androidx.compose.ui.Modifier.Element {

    public final int kind;
    public final NodeHost host;

    public ModifierElement(NodeHost nodeHost, int i) {
        this.kind = i;
        this.host = nodeHost;
    }

    @Override
    public final boolean all(Function1 function1) {
        switch (this.kind) {
            case 0:
                return b.b_2.a(this, function1);
            default:
                return b.b_2.a(this, function1);
        }
    }

    @Override
    public final Object foldIn(Object obj, Function2 function2) {
        switch (this.kind) {
            case 0:
                return function2.invoke(obj, this);
            default:
                return function2.invoke(obj, this);
        }
    }

    @Override
    public final androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier modifier) {
        switch (this.kind) {
            case 0:
                return b.b_2.d(this, modifier);
            default:
                return b.b_2.d(this, modifier);
        }
    }
}
