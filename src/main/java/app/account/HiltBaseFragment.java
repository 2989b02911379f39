/*
 * Wires a fragment into a generated component. Component creation is lazy, the context is wrapped
 * once, and the layout inflater is rebuilt over a wrapper. Both onAttach overloads wrap the
 * context and run a one-time step that casts the component to AccountListener and the fragment to
 * AccountInfoBaseFragment, guarded by injectionDone. The Activity overload also checks that a
 * repeat attach uses the same activity. After that, getContext hands out the wrapper instead of
 * the raw context.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.UiHelpers;
import app.base.BaseFragment;
import app.injection.holders.GeneratedComponentHolder;
import app.injection.managers.ComponentContextWrapper;
import app.injection.managers.ComponentManager2;
import app.work.DualSlotComponents;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentHolder {
  /**
   * Volatile so the unsynchronized first check in generatedComponent sees a fully built manager.
   */
  public volatile ComponentManager2 componentManager;
  public final Object componentLock = new Object();
  public ComponentContextWrapper fragmentContext;
  public boolean injectionDone = false;
  /**
   * Taken from isFragmentContextFixDisabled; when true, getContext keeps returning the wrapper
   * even after the underlying context becomes null.
   */
  public boolean isContextAttached;

  public final Object generatedComponent() {
    // Double-checked lazy creation of the component manager.
    if (this.componentManager == null) {
      Object lock = this.componentLock;
      synchronized (lock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManager2(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  public final Context getContext() {
    // Null comes back only when the raw context is null and the flag is false; otherwise the
    // wrapper is built on demand.
    if (super.getContext() == null && !this.isContextAttached) {
      return null;
    } else {
      this.initContext();
      return this.fragmentContext;
    }
  }

  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return UiHelpers.createFragmentViewModelProvider(this, super.getDefaultViewModelProviderFactory());
  }

  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContext();
    // The flag is set before the casts, so a second attach skips this block even if the first one
    // threw.
    if (!this.injectionDone) {
      this.injectionDone = true;
      // Throws ClassCastException unless the component is an AccountListener and this fragment an
      // AccountInfoBaseFragment; getClass throws NullPointerException on a null component.
      AccountListener component = (AccountListener)this.generatedComponent();
      AccountInfoBaseFragment target = (AccountInfoBaseFragment)this;
      component.getClass();
    }

  }

  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning over the wrapper makes views inflated through this inflater see the wrapped context.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  public final void initContext() {
    // The wrapper is created once, so later calls keep the first context even if the raw one
    // changes.
    if (this.fragmentContext == null) {
      Context context = super.getContext();
      this.fragmentContext = new ComponentContextWrapper(context, this);
      this.isContextAttached = app.uiutil.UiHelpers.isFragmentContextFixDisabled(super.getContext());
    }

  }

  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper wrapper = this.fragmentContext;
    // A mismatch between the wrapper's activity and the new activity passes false to checkState
    // along with the message.
    DualSlotComponents.checkState(wrapper == null || ComponentManager2.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContext();
    if (!this.injectionDone) {
      this.injectionDone = true;
      AccountListener component = (AccountListener)this.generatedComponent();
      AccountInfoBaseFragment target = (AccountInfoBaseFragment)this;
      component.getClass();
    }

  }
}
