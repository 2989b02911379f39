package root;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;

/** The singleton component, with the fragment context flag Hilt fragments ask it for. */
public interface RootComponent
        extends SingletonComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
