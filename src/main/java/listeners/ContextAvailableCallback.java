package listeners;

import androidx.appcompat.app.AppCompatActivity;

import app.hilt.HiltActivityInjector;

/** The injector the Hilt activity bases register; kind numbers as in {@link HiltActivityInjector}. */
public class ContextAvailableCallback extends HiltActivityInjector {
    public ContextAvailableCallback(AppCompatActivity activity, int kind) {
        super(activity, kind);
    }
}
