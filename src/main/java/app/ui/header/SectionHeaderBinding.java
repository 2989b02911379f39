package app.ui.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import P1.b_2;
import P1.f_2;

/**
 * Data binding of {@code section_dialog_header}: a back arrow, the title (the layout's
 * {@code title} variable) and a text action at the end.
 */
public abstract class SectionHeaderBinding extends f_2 {
    public final ImageView navigateBack;
    public final TextView titleText;
    public final TextView skipTxt;

    protected String mTitle;

    public SectionHeaderBinding(b_2 bindingComponent, View view, ImageView navigateBack, TextView titleText,
        TextView skipTxt) {
        super(bindingComponent, view, 0);
        this.navigateBack = navigateBack;
        this.titleText = titleText;
        this.skipTxt = skipTxt;
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String title);
}
