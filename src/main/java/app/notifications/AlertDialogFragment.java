/*
 * Supplies the dialog for a DialogFragment and forwards cancellation. onCreateDialog returns the
 * custom dialog when one is set, or else a default dialog built lazily. onCancel passes the event
 * to an optional listener.
 */
package app.notifications;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog customDialog;
    public AlertDialog defaultDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialogFragment() {
    }

    /**
     * Does nothing when no cancel listener is set.
     */
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog alertDialog = this.customDialog;
        if (alertDialog == null) {
            // With no custom dialog the fragment stops showing itself as a dialog, yet it still
            // returns a default dialog, built once from the host activity and reused on later
            // calls.
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                Activity activity = getActivity();
                Preconditions.checkNotNull(activity);
                this.defaultDialog = new AlertDialog.Builder(activity).create();
            }
            alertDialog = this.defaultDialog;
        }
        return alertDialog;
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public AlertDialogFragment(int i) {
    }
}
