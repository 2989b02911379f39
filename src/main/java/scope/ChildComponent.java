package scope;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** The component of one fragment, with the fragment's view model factory. */
public interface ChildComponent extends FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
}
