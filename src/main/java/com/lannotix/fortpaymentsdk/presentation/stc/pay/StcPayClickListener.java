/*
 * Routes a view click to one of two static StcPayFragment handlers, chosen by the integer fixed at
 * construction, so one listener class serves both buttons.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.pay;

import android.view.View;

public final class StcPayClickListener implements View.OnClickListener {
  public final StcPayFragment fragment;

  public final int $id;

  public StcPayClickListener(StcPayFragment fragment, int id) {
    this.fragment = fragment;
    this.$id = id;
  }

  @Override
  public final void onClick(View view) {
    switch ($id) {
      case 0: {
        StcPayFragment.onFirstButtonClick(this.fragment, view);
        break;
      }
      // Only id 0 reaches the first handler; every other value, negatives included, lands here.
      default: {
        StcPayFragment.onSecondButtonClick(this.fragment, view);
      }
    }
  }
}
