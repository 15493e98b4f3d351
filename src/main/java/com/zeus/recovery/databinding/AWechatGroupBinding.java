/*
 * Wraps the a_wechat_group layout, whose root is a RelativeLayout, in an object that exposes its
 * five required children as typed fields. inflate builds the tree and bind checks the ids fl,
 * group_name, iv_back, rv_group and view1 in that order. The binding is built only when all of
 * them are present. Unlike the bindings that include a title layout, fl here is a plain
 * FrameLayout, so no nested binding is created.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class AWechatGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Typed only as View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View view1;

  private AWechatGroupBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull TextView groupName, @NonNull ImageView ivBack, @NonNull RecyclerView rvGroup,
      @NonNull View view1) {
    this.rootView = rootView;
    this.fl = fl;
    this.groupName = groupName;
    this.ivBack = ivBack;
    this.rvGroup = rvGroup;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWechatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWechatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_wechat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWechatGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if rv_group is missing, fl, group_name and iv_back have already been found, id
    // holds R.id.rv_group, and the exception names rv_group.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new AWechatGroupBinding((RelativeLayout) rootView, fl, groupName, ivBack, rvGroup,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
