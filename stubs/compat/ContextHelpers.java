// Stand-in: Hilt's FragmentGetContextFix (isFragmentGetContextFixDisabled) under the name the app uses.
package compat;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static boolean isFragmentContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
