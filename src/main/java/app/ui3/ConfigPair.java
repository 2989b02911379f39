/*
 * Pairs a SaveableStateHolder with a TaskScope in final fields set once by the constructor.
 */
package app.ui3;

import scope.TaskScope;

import androidx.compose.runtime.saveable.SaveableStateHolder;

public final class ConfigPair {
    public final SaveableStateHolder settings;
    public final TaskScope source;

    public ConfigPair(SaveableStateHolder settings, TaskScope source) {
        this.settings = settings;
        this.source = source;
    }
}
