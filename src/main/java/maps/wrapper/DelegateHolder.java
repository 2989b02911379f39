/*
 * Keeps a B6.b_2 whose binder MarkerOptions writes as field 5.
 */
package maps.wrapper;

import t6.C_2;

public final class DelegateHolder {
    public final B6.b_2 delegate;

    public DelegateHolder(B6.b_2 icon) {
        C_2.j(icon);
        this.delegate = icon;
    }
}
