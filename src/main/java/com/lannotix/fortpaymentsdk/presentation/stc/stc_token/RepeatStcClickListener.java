/*
 * Forwards a click to one of three static RepeatStcFragment handlers, picked by the id given at
 * construction, so one class serves three buttons.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token;

import android.view.View;

public final class RepeatStcClickListener implements View.OnClickListener {
  public final RepeatStcFragment fragment;

  public final int $id;

  public RepeatStcClickListener(RepeatStcFragment fragment, int id) {
    this.fragment = fragment;
    this.$id = id;
  }

  @Override
  public final void onClick(View view) {
    switch ($id) {
      case 0: {
        RepeatStcFragment.onFirstButtonClick(this.fragment, view);
        break;
      }
      case 1: {
        RepeatStcFragment.onSecondButtonClick(this.fragment, view);
        break;
      }
      // Ids other than 0 and 1, including negative ones, all reach the third handler.
      default: {
        RepeatStcFragment.onThirdButtonClick(this.fragment, view);
      }
    }
  }
}
