/*
 * Binds the layout_title header, a FrameLayout holding a back icon, option and sort icons, and
 * title and subtitle text views, to final typed fields. Besides being inflated on its own, it is
 * bound by PicsDetailBinding and VideoDetailBinding against their view with ID fl. Those screens'
 * fl view must therefore contain all five IDs this class requires. Lookups run in a fixed order
 * and stop at the first missing ID.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView option;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView tvSubTitleName;

  @NonNull
  public final TextView tvTitleName;

  private LayoutTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView option, @NonNull ImageView sort, @NonNull TextView tvSubTitleName,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.option = option;
    this.sort = sort;
    this.tvSubTitleName = tvSubTitleName;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    // The tree is inflated detached and attached by hand, so the method returns the new root
    // rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the title layout's own FrameLayout root, not the screen that includes it,
   * because every child is searched for beneath rootView.
   */
  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_name;
      TextView tvSubTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // All five views have been found by this point, so the FrameLayout cast is the only check
      // left that can fail.
      return new LayoutTitleBinding((FrameLayout) rootView, ivBack, option, sort, tvSubTitleName,
          tvTitleName);
    }
    // This line is reached only through a break, and id still holds the ID of the lookup that
    // failed. For example, if the back and option icons exist but sort does not, the message names
    // R.id.sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
