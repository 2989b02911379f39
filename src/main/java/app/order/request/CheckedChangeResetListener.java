/*
 * When the radio group gains a selection, it unchecks a separate radio button and disables and
 * empties a text field. It reads both from fields c and b of the shared form object.
 */
package app.order.request;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class CheckedChangeResetListener implements RadioGroup.OnCheckedChangeListener {
    public final com.google.firebase.messaging.q_2 form;

    public CheckedChangeResetListener(com.google.firebase.messaging.q_2 form) {
        this.form = form;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // A checkedId of -1 means the group's selection was cleared, and then the separate button
        // and field are left untouched.
        if (checkedId != -1) {
            RadioButton radioButton = (RadioButton) this.form.c;
            radioButton.setChecked(false);

            EditText editText = (EditText) this.form.b;

            // The field is disabled and unfocused before its text is cleared, so it cannot hold
            // focus while empty and disabled.
            editText.setEnabled(false);
            editText.clearFocus();
            editText.setText("");
        }
    }
}
