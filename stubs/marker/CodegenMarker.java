// Stand-in: Hilt's GeneratedComponent marker (dagger.hilt.internal) under the name the app uses.
package marker;

import dagger.hilt.internal.GeneratedComponent;

public interface CodegenMarker extends GeneratedComponent {
}
