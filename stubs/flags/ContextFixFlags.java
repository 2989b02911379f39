// Stand-in: Hilt's FragmentGetContextFix flag under the name the app uses.
package flags;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextFixFlags {
    private ContextFixFlags() {}

    public static boolean isFragmentContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
