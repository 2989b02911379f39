// Stand-in: Compose UI's Density under the name the app uses; it extends the served Density.
package metrics;

public interface LayoutMetrics extends androidx.compose.ui.unit.Density {
}
