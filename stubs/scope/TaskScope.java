// Stand-in: a library scope under the name the app uses; the app's holder keeps it and calls nothing on it.
package scope;

public interface TaskScope {
}
