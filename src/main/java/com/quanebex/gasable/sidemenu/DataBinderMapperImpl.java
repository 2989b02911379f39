/*
 * Turns an inflated profile or profile-section view into its binding. getDataBinder maps the
 * layout id to a local case, checks that the root view's tag names that layout, collects the child
 * views into an array with BindingInflater.mapBindings, casts chosen slots into the binding's
 * constructor, then tags the root and invalidates the binding. getDataBinderForViews returns null
 * for every id, and getMappers names three further mappers.
 */
package com.quanebex.gasable.sidemenu;

import profilebinding.ActivityProfileBinding;
import profilebinding.IncludedLayoutBinding;
import profilebinding.SectionProfileBinding;

import bindingcore.BindingInflater;
import bindingcore.DataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringUtils;

import com.quanebex.gasable.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local case numbers start at 1 because a missing key in layoutIds reads as 0.
     */
    private static final int LAYOUT_ACTIVITYPROFILE = 1;

    private static final int LAYOUT_SECTIONPROFILE = 2;

    public static final SparseIntArray layoutIds;

    static {
        // Capacity 2 matches the two layouts registered below.
        layoutIds = new SparseIntArray(2);
        layoutIds.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        layoutIds.put(R.layout.section_profile, LAYOUT_SECTIONPROFILE);
    }

    @Override
    public final BindingInflater getDataBinder(View view, int layoutId) {
        // Example: R.layout.section_profile gives 2 and reaches the section case; an id not
        // registered gives 0 and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged root cannot be checked against its expected tag, so
            // it fails with a RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPROFILE: {
                    // Only this exact tag string is accepted; a view whose tag names a different
                    // layout, such as section_profile's, throws IllegalArgumentException.
                    if (!"layout/activity_profile_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_profile is invalid. Received: "));
                    }
                    // Collects 20 slots using the includes table and viewsWithIds; each cast below
                    // expects a specific view type at that index and throws ClassCastException if
                    // the slot holds another type.
                    Object[] bindings = BindingInflater.mapBindings(view, 20, ActivityProfileBinding.includes, ActivityProfileBinding.viewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
                    ImageView imageView = (ImageView) bindings[5];
                    MaterialCardView cardView = (MaterialCardView) bindings[14];
                    TextView textView = (TextView) bindings[15];
                    Chip chip = (Chip) bindings[17];
                    FrameLayout frameLayout = (FrameLayout) bindings[16];
                    MaterialButton button18 = (MaterialButton) bindings[18];
                    TextInputEditText editText8 = (TextInputEditText) bindings[8];
                    TextInputEditText editText6 = (TextInputEditText) bindings[6];
                    TextInputEditText editText7 = (TextInputEditText) bindings[7];
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    TextInputEditText editText13 = (TextInputEditText) bindings[13];
                    TextInputLayout inputLayout12 = (TextInputLayout) bindings[12];
                    TextInputEditText editText11 = (TextInputEditText) bindings[11];
                    TextInputLayout inputLayout10 = (TextInputLayout) bindings[10];
                    MaterialButton button19 = (MaterialButton) bindings[19];
                    TextInputEditText editText9 = (TextInputEditText) bindings[9];
                    IncludedLayoutBinding includedBinding = (IncludedLayoutBinding) bindings[2];
                    MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
                    // The first argument is null and the view arguments must follow the order of
                    // the ActivityProfileBinding constructor's parameters.
                    ActivityProfileBinding binding = new ActivityProfileBinding(null, view, imageView, cardView, textView, chip,
                            editText8, editText6, editText7, rootLayout, inputLayout12, editText11, inputLayout10, button19,
                            editText9, includedBinding, toolbar);
                    // -1L sets all 64 bits of the flag word before invalidateAll runs.
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[1]).setTag(null);
                    // Tags on these inner views are cleared once the slots are collected; the root
                    // is tagged afterwards by setRootTag.
                    binding.contentLayout.setTag(null);
                    // link the included layout back to its parent binding
                    BindingInflater included = binding.includedLayout;
                    if (included != null) {
                        included.containingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case  LAYOUT_SECTIONPROFILE: {
                    if (!"layout/section_profile_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_profile is invalid. Received: "));
                    }
                    // Seven slots with no includes table; slot 0 is cast to the CardView root and
                    // slot 1 to a ConstraintLayout.
                    Object[] bindings = BindingInflater.mapBindings(view, 7, null, SectionProfileBinding.viewsWithIds);
                    ImageView imageView = (ImageView) bindings[3];
                    MaterialButton button = (MaterialButton) bindings[2];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                    RatingBar ratingBar = (RatingBar) bindings[5];
                    TextView textView6 = (TextView) bindings[6];
                    CardView cardView = (CardView) bindings[0];
                    TextView textView4 = (TextView) bindings[4];
                    SectionProfileBinding binding = new SectionProfileBinding(null, view, button, cardView, textView4);
                    binding.dirtyFlags = -1L;
                    binding.profileCard.setTag(null);
                    // Unlike the activity case, the root is tagged directly under R.id.dataBinding
                    // rather than through setRootTag.
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            }
        }
        return null;
    }

    @Override
    public final BindingInflater getDataBinderForViews(View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Even a registered id gets only the tag check here; null is returned afterwards in every
        // case.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> getMappers() {
        List<DataBinderMapper> result;
        // Capacity 3 matches the mappers added, and a fresh list is returned on each call.
        result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quanebex.lib.DataBinderMapperImpl());
        result.add(new com.quanebex.resources.DataBinderMapperImpl());
        return result;
    }
}
