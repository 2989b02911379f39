package fragments;

/** The bottom-sheet base fragment under the name the injectable fragments extend. */
public abstract class BaseFragment extends app.base.ActivityProvider {
}
