/*
 * Click handler for the rescheduled-order fragment. Mode 0 dismisses the fragment. Any other mode
 * opens the dialer with the driver's number filled in.
 */
package app.order.request;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DialerClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderRescheduledFragment host;

    public DialerClickListener(OrderRescheduledFragment fragment, int mode) {
        this.mode = mode;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            OrderRescheduledFragment orderRescheduledFragment = this.host;
            // Any exception from building or starting the dial intent is printed and swallowed, so
            // the click never propagates an error and the fragment stays open.
            try {
                orderRescheduledFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", orderRescheduledFragment.getDriverNumber(), null)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.host.dismiss();
        }
    }
}
