package app.supplier;

import app.di.ModuleRef;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Creates a generated component on demand. kind 10 is the application's singleton component, the
 * {@link ModuleRef} the whole module graph hangs from.
 */
public final class ComponentSupplierImpl implements ComponentSupplier {
    public final int kind;

    public ComponentSupplierImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return new ModuleRef();
            default:
                throw new AssertionError(kind);
        }
    }
}
