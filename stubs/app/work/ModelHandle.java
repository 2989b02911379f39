// Stand-in: a library handle under the name the app uses; the app's holders keep it and call nothing on it.
package app.work;

public interface ModelHandle {
}
