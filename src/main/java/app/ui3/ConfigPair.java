package app.ui3;

import scope.TaskScope;

import state.StateHolder;

public final class ConfigPair {
    public final StateHolder settings;
    public final TaskScope source;

    public ConfigPair(StateHolder settings, TaskScope source) {
        this.settings = settings;
        this.source = source;
    }
}
