/*
 * Reacts to each ApiStatus emitted by a flow on behalf of the login fragment. A Loading status
 * shows the fragment's loader and any other status hides it. A Success status also passes its
 * payload to the callback.
 */
package app.account;

import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.gasable.user.fragments.LoginFragment;

import app.base.BaseFragment;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiStatusCollector implements FlowCollector {
  public final LoginFragment fragment;
  public final DataHandler callback;

  public ApiStatusCollector(LoginFragment fragment, DataHandler callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  public final Object emit(Object value, Continuation continuation) {
    ApiStatus status = (ApiStatus)value;
    boolean loading = status instanceof ApiStatus.Loading;
    BaseFragment host = this.fragment;
    // Every emission toggles the loader, so a non-loading status always ends a loading phase even
    // when it carries no data.
    if (loading) {
      host.showLoading();
    } else {
      host.hideLoading();
    }

    // Statuses other than Success only hide the loader, and the callback is not invoked.
    if (status instanceof ApiStatus.Success) {
      Object data = ((ApiStatus.Success)status).getData();
      this.callback.invoke(data);
    }

    // Returning Unit directly means emit finishes without suspending.
    return Unit.INSTANCE;
  }
}
