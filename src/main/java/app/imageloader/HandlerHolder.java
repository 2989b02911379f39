/*
 * Holds a mutable static ImageLoader reference and one shared HandlerHolder instance.
 */
package app.imageloader;

public final class HandlerHolder {
    public static ImageLoader instance;
    public static final HandlerHolder instance2 = new HandlerHolder();
}
