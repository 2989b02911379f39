package app.work;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.checkout2.SectionToolbarBinding;

import com.quanebex.gasable.R;

/**
 * View binding of {@code activity_rewards}: the toolbar and the grid of rewards. The same name is Coil's strong
 * memory cache, whose LRU cache (background.tasks.ResultLruCache) hands the entries it evicts to its evictionStore.
 */
public final class RewardsBinding implements ViewBinding {
    public final LinearLayout root;
    public final SectionToolbarBinding toolbar;
    public final RecyclerView rewardsRecycler;
    /** The strong memory cache's weak one (a cachestore.EvictedEntryStore). */
    public Object evictionStore;

    private RewardsBinding(LinearLayout root, SectionToolbarBinding toolbar, RecyclerView rewardsRecycler) {
        this.root = root;
        this.toolbar = toolbar;
        this.rewardsRecycler = rewardsRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RewardsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_rewards, null, false));
    }

    public static RewardsBinding bind(View root) {
        int missingId = R.id.toolbar_section;
        View toolbar = ViewBindings.findChildViewById(root, missingId);
        if (toolbar != null) {
            missingId = R.id.rewards_recycler;
            RecyclerView rewardsRecycler = ViewBindings.findChildViewById(root, missingId);
            if (rewardsRecycler != null) {
                return new RewardsBinding((LinearLayout) root, SectionToolbarBinding.bind(toolbar), rewardsRecycler);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
