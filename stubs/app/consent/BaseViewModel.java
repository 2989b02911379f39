// Stand-in: the Facebook SDK's custom event field (conversions API) under the name the app uses; the
// app's mapping keeps it and calls nothing on it.
package app.consent;

public final class BaseViewModel {
}
