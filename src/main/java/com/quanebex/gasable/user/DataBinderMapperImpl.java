/*
 * Builds typed data-binding objects for four user-flow fragment layouts. A layout resource id is
 * mapped through layoutIds to a local index 1 to 4; b() then requires the root view's tag to equal
 * that layout's expected string, gathers its views into an array with f_2.Y, passes them to the
 * matching binding class's constructor and finishes setup. Ids missing from the map yield null,
 * c() never builds a binding, and a() lists three other mappers in fixed order.
 */
package com.quanebex.gasable.user;

import P1.a_2;
import P1.f_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.poovam.pinedittextfield.SquarePinField;

import app.ui.header.SectionHeaderBinding;
import app.checkout2.SectionToolbarBinding;
import strings.StringUtils;
import app.ui.binding2.AccountFormBindingImpl;
import app.ui.binding2.ContactInfoBindingImpl;
import app.ui.binding2.VerificationBindingImpl;
import app.ui.binding2.WelcomeBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means the layout
   * is not handled here.
   */
  private static final int LAYOUT_FRAGMENTUSERINFO = 1;

  private static final int LAYOUT_FRAGMENTUSERLOGIN = 2;

  private static final int LAYOUT_FRAGMENTUSERVERIFICATION = 3;

  private static final int LAYOUT_FRAGMENTUSERWELCOME = 4;

  // Maps layout resource ids to the local binding indices above.
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    // Keys are resource ids from com.quanebex.gasable.R; values are the local indices that the
    // switch in b() dispatches on.
    layoutIds.put(com.quanebex.gasable.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    layoutIds.put(com.quanebex.gasable.R.layout.fragment_user_login, LAYOUT_FRAGMENTUSERLOGIN);
    layoutIds.put(com.quanebex.gasable.R.layout.fragment_user_verification, LAYOUT_FRAGMENTUSERVERIFICATION);
    layoutIds.put(com.quanebex.gasable.R.layout.fragment_user_welcome, LAYOUT_FRAGMENTUSERWELCOME);
  }

  @Override
  public final List a() {
    // A new list is built on each call, holding these three mappers in this order.
    ArrayList<a_2> result = new ArrayList<a_2>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quanebex.lib.DataBinderMapperImpl());
    result.add(new com.quanebex.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final f_2 b(View view, int layoutId) {
    // For an id not in layoutIds this is 0, the > 0 test fails, and the method returns null
    // without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has a null tag throws here rather than reaching the switch,
        // where equals against the expected string would reject it anyway.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTUSERINFO: {
          // Only this exact tag string is accepted; any other non-null tag for this layout reaches
          // the IllegalArgumentException below.
          if ("layout/fragment_user_info_0".equals(tag)) {
            // Collects the layout's views by binding index.
            Object[] bindings = f_2.Y(view, 9, AccountFormBindingImpl.includes, AccountFormBindingImpl.viewsWithIds);
            // The count 9 passed to Y covers indices 0 to 8; index 0 is the root LinearLayout and
            // index 1 the included header binding.
            RadioButton otherRadioButton = (RadioButton) bindings[4];
            TextInputEditText firstInput = (TextInputEditText) bindings[5];
            TextInputEditText secondInput = (TextInputEditText) bindings[6];
            RadioButton radioButton = (RadioButton) bindings[3];
            TextInputEditText thirdInput = (TextInputEditText) bindings[7];
            MaterialButton actionButton = (MaterialButton) bindings[8];
            RadioGroup radioGroup = (RadioGroup) bindings[2];
            SectionHeaderBinding includedLayout = (SectionHeaderBinding) bindings[1];
            // Arguments follow constructor order, not index order.
            AccountFormBindingImpl binding = new AccountFormBindingImpl(null, view, firstInput, secondInput, radioButton, thirdInput, actionButton, radioGroup, includedLayout);
            // -1L is all ones in two's complement, so every bit of dirtyFlags is set before a0 and
            // W are called.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // When headerBinding is present, the new binding is stored in its l field; a null
            // header is skipped.
            f_2 included = binding.headerBinding;
            if (included != null) {
              included.l = binding;
            }
            binding.a0(view);
            binding.W();
            return binding;
          }
          // Reached when the tag is non-null but not the expected string; the received tag is
          // passed into the exception message.
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_user_info is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTUSERLOGIN: {
          if ("layout/fragment_user_login_0".equals(tag)) {
            // No includes array is passed here, unlike for fragment_user_info, so the header at
            // index 1 is bound from a plain view below; the count 11 covers indices 0 to 10.
            Object[] bindings = f_2.Y(view, 11, null, ContactInfoBindingImpl.viewsWithIds);
            LinearLayout firstLayout = (LinearLayout) bindings[2];
            TextView firstTextView = (TextView) bindings[8];
            TextView secondTextView = (TextView) bindings[6];
            MaterialButton actionButton = (MaterialButton) bindings[10];
            ImageView imageView = (ImageView) bindings[5];
            LinearLayout secondLayout = (LinearLayout) bindings[4];
            AppCompatEditText editText = (AppCompatEditText) bindings[7];
            Object headerView = bindings[1];
            // A null entry at index 1 leaves header null instead of calling bind.
            SectionToolbarBinding header = headerView != null ? SectionToolbarBinding.bind((View) headerView) : null;
            MaterialCardView cardView = (MaterialCardView) bindings[3];
            TextView thirdTextView = (TextView) bindings[9];
            ContactInfoBindingImpl binding = new ContactInfoBindingImpl(null, view, firstLayout, firstTextView, secondTextView, actionButton, imageView, secondLayout, editText, header, thirdTextView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.a0(view);
            binding.W();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_user_login is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTUSERVERIFICATION: {
          if ("layout/fragment_user_verification_0".equals(tag)) {
            // Count 10 spans indices 0 to 9; bindings[0] is again cast to LinearLayout, so a
            // layout with a different root type would throw ClassCastException.
            Object[] bindings = f_2.Y(view, 10, null, VerificationBindingImpl.viewsWithIds);
            Object headerView = bindings[1];
            SectionToolbarBinding header = headerView != null ? SectionToolbarBinding.bind((View) headerView) : null;
            TextView firstTextView = (TextView) bindings[6];
            TextView secondTextView = (TextView) bindings[5];
            MaterialButton firstButton = (MaterialButton) bindings[3];
            Chip chip = (Chip) bindings[8];
            MaterialButton secondButton = (MaterialButton) bindings[9];
            TextView thirdTextView = (TextView) bindings[2];
            SquarePinField pinField = (SquarePinField) bindings[4];
            TextView fourthTextView = (TextView) bindings[7];
            VerificationBindingImpl binding = new VerificationBindingImpl(null, view, header, firstTextView, secondTextView, firstButton, chip, secondButton, thirdTextView, pinField, fourthTextView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.a0(view);
            binding.W();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_user_verification is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTUSERWELCOME: {
          if ("layout/fragment_user_welcome_0".equals(tag)) {
            // Count 5 spans indices 0 to 4; this layout's root is cast to ScrollView rather than
            // LinearLayout.
            Object[] bindings = f_2.Y(view, 5, null, WelcomeBindingImpl.viewsWithIds);
            MaterialButton firstButton = (MaterialButton) bindings[2];
            MaterialButton secondButton = (MaterialButton) bindings[3];
            MaterialButton thirdButton = (MaterialButton) bindings[1];
            TextView textView = (TextView) bindings[4];
            WelcomeBindingImpl binding = new WelcomeBindingImpl(null, view, firstButton, secondButton, thirdButton, textView);
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.a0(view);
            binding.W();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_user_welcome is invalid. Received: "));
        }
      }
    }
    // Reached for ids missing from layoutIds; the switch covers every value the static block
    // stores, 1 to 4.
    return null;
  }

  @Override
  public final f_2 c(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
      int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; when it is non-null the method still returns null,
      // so c() never builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
