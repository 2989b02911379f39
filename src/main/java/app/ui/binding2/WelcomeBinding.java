/*
 * Abstract data-binding holder for the welcome screen. It exposes the language, get-started and
 * guest buttons and the version label, and its inflate method builds the concrete binding from the
 * fragment_user_welcome layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingUtil;

import com.quanebex.gasable.R;

import P1.b_2;
import P1.f_2;

public abstract class WelcomeBinding extends f_2 {
    public static final int layoutId = 0;

    public final MaterialButton getStartedButton;
    public final MaterialButton guestButton;
    public final MaterialButton selectLanguageButton;
    public final TextView versionLabel;
    /**
     * Views are taken in the order language, get started, guest, version label, and stored
     * unchanged in final fields.
     */
    public WelcomeBinding(b_2 dataBindingComponent, View view, MaterialButton selectLanguageButton,
        MaterialButton getStartedButton, MaterialButton guestButton, TextView versionLabel) {
        super(dataBindingComponent, view, 0);
        this.selectLanguageButton = selectLanguageButton;
        this.getStartedButton = getStartedButton;
        this.guestButton = guestButton;
        this.versionLabel = versionLabel;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_welcome, root, attachToRoot);
    }
}
