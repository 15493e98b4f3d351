/*
 * Wraps the item_contact layout: a LinearLayout root with two TextViews and a CircleImageView.
 * Both inflate overloads feed the inflated root into bind, which finds all three children by ID in
 * a fixed order. No binding is built unless every lookup succeeds; the first failure is reported
 * by resource name.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;
import com.zeus.recovery.ui.views.CircleImageView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemNickname;

  @NonNull
  public final TextView tvItemWxId;

  @NonNull
  public final CircleImageView userIcon;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemNickname,
      @NonNull TextView tvItemWxId, @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.tvItemNickname = tvItemNickname;
    this.tvItemWxId = tvItemWxId;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the last looked-up ID.
    int id;
    missingId: {
      // If tv_item_nickname is found but tv_item_wxId is not, the break leaves id at
      // R.id.tv_item_wxId and user_icon is never searched.
      id = R.id.tv_item_nickname;
      TextView tvItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNickname == null) {
        break missingId;
      }

      id = R.id.tv_item_wxId;
      TextView tvItemWxId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWxId == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new ItemContactBinding((LinearLayout) rootView, tvItemNickname, tvItemWxId, userIcon);
    }
    // Reached only by a break; id is the first ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
