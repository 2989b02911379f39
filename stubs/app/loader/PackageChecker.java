// Stand-in: Play services' DynamiteModule.getLocalVersion under the name the app uses; it hands on to the served one.
package app.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PackageChecker {
    private PackageChecker() {
    }

    public static int checkPackage(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }
}
