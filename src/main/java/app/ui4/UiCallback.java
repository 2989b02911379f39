package app.ui4;

/** The component's side of {@link PageEvents}. */
public interface UiCallback extends PageEvents {
}
