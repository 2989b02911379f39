/*
 * Holds the views of one inflated layout and returns its FrameLayout root through getRoot, as
 * ViewBinding requires. Three views are reachable under two field names each. chatMessage and
 * messageInput, recycler and recyclerView, and spinner and loadingOverlay refer to the same
 * objects. Code using either name of a pair therefore acts on one view.
 */
package M4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of {@code activity_support}, the support and driver chat. The message field is also
 * reachable as messageInput, the list as recyclerView and the spinner as loadingOverlay.
 */
public final class DriverRequestBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView closeButton;
    public final TextInputEditText chatMessage;
    public final TextInputEditText messageInput;
    public final RecyclerView recycler;
    public final RecyclerView recyclerView;
    public final ImageView sendButton;
    public final LinearLayout supportLayout;
    public final TextView titleView;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout spinner;
    public final FrameLayout loadingOverlay;

    /**
     * Takes nine views. The three second names have no parameters of their own and are filled from
     * chatMessage, recycler and spinner.
     */
    public DriverRequestBinding(FrameLayout root, AppCompatImageView closeButton, TextInputEditText chatMessage,
                                RecyclerView recycler, ImageView sendButton, LinearLayout supportLayout,
                                TextView titleView, SwipeRefreshLayout refreshLayout, FrameLayout spinner) {
        this.root = root;
        this.closeButton = closeButton;
        this.chatMessage = chatMessage;
        // Same instance as chatMessage, so text set or read through either field is the same field
        // on screen.
        this.messageInput = chatMessage;
        this.recycler = recycler;
        this.recyclerView = recycler;
        this.sendButton = sendButton;
        this.supportLayout = supportLayout;
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.spinner = spinner;
        // Same instance as spinner; showing or hiding one shows or hides the other.
        this.loadingOverlay = spinner;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
