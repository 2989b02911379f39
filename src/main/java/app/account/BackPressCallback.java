/*
 * Back-press handler with an empty callback; the enabled flag given to the superclass decides
 * whether presses reach it.
 */
package app.account;

import app.backpress.BackPressHandler;

public final class BackPressCallback extends BackPressHandler {
  public BackPressCallback(boolean enabled) {
    super(enabled);
  }

  // Swallows back presses while enabled.
  public final void handleOnBackPressed() {
  }
}
