// Stand-in: the owner of Play services analytics' executor under the name the app uses: its service,
// whose uncaught-exception handler receives a failed job.
package analytics;

public final class AnalyticsConfig {
    public final Service service;

    public AnalyticsConfig(Service service) {
        this.service = service;
    }

    public static final class Service {
        public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    }
}
