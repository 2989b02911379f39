package app.location2;

import app.di.ComponentImpl;

/** Injects the fragments of this package; they have no injected members. */
public interface FragmentComponent {
    /** The component of the activity the fragment lives in. */
    ComponentImpl getActivityComponent();
}
