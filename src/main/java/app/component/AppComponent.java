package app.component;

/**
 * The application's component as Hilt_App sees it. The application has no injected members, so
 * this only names the binding.
 */
public interface AppComponent {
}
