// Stand-in: Play services measurement's event interceptor type under the name the app uses; the
// app's proxies pass it on and call nothing on it.
package background.tasks;

public interface EventInterceptor {
}
