package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler generates it in every app that uses data
 * binding; the app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
