/*
 * Lets a child component reach its parent ComponentImpl: it stores that one reference and forwards
 * the view model factory request to it, so the child uses the parent's key map and component
 * builder.
 */
package app.di;

import app.ui4.UiCallback;
import app.location2.FragmentComponent;
import app.order.request.OrderRequestHandler;
import app.feedback.FeedbackListener;
import app.feedback2.FeedbackCallback;
import app.order.callbacks.OrderCallback;
import app.hilt.HiltCallback;
import app.account.AccountListener;
import app.dialog.DialogCallback;

import scope.ChildComponent;
import marker.CodegenMarker;

/** Child component that keeps a reference to its parent {@link ComponentImpl}. */
public final class ComponentWrapper implements
        UiCallback,
        FragmentComponent,
        OrderRequestHandler,
        FeedbackListener,
        FeedbackCallback,
        OrderCallback,
        HiltCallback,
        AccountListener,
        DialogCallback,
        ChildComponent,
        CodegenMarker {
  public final ComponentImpl component;

  public ComponentWrapper(ComponentImpl component) {
    this.component = component;
  }

  @Override
  public final ComponentImpl getActivityComponent() {
    return component;
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the parent, which builds a new factory on each call; a null parent fails here
    // with a NullPointerException.
    return component.getHiltInternalFactoryFactory();
  }
}
