/*
 * Builds DelegateLastClassLoader instances, which search their own dex path for classes before
 * delegating to the parent loader.
 */
package app.loader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static void prepare() {
    }

    public static DelegateLastClassLoader createDelegateLastLoader(ClassLoader parentLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parentLoader);
    }
}
