/*
 * Binds the rv_choose_account_item layout, four text views and a CircleImageView on a LinearLayout
 * root, to typed fields. inflate creates the tree, optionally adding it to a parent. bind then
 * resolves the five children in declaration order and returns a binding only when every one
 * exists. Otherwise it throws a NullPointerException naming the first ID it did not find.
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

public final class RvChooseAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemNickname;

  @NonNull
  public final TextView tvItemPhone;

  @NonNull
  public final TextView tvItemRegion;

  @NonNull
  public final TextView tvItemWxId;

  /**
   * The view at this ID must really be a CircleImageView: the generic lookup in bind casts its
   * result, so a view of another type throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView userIcon;

  private RvChooseAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemNickname, @NonNull TextView tvItemPhone,
      @NonNull TextView tvItemRegion, @NonNull TextView tvItemWxId,
      @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.tvItemNickname = tvItemNickname;
    this.tvItemPhone = tvItemPhone;
    this.tvItemRegion = tvItemRegion;
    this.tvItemWxId = tvItemWxId;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChooseAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChooseAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with false even when the caller asks to attach, so the inflater returns
    // the item root itself rather than parent.
    View root = inflater.inflate(R.layout.rv_choose_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChooseAccountItemBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_item_nickname;
      // findChildViewById searches only below rootView, so the root itself never matches. A root
      // that is not a ViewGroup makes every lookup return null.
      TextView tvItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNickname == null) {
        break missingId;
      }

      id = R.id.tv_item_phone;
      TextView tvItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_region;
      TextView tvItemRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRegion == null) {
        break missingId;
      }

      id = R.id.tv_item_wx_id;
      TextView tvItemWxId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWxId == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new RvChooseAccountItemBinding((LinearLayout) rootView, tvItemNickname, tvItemPhone,
          tvItemRegion, tvItemWxId, userIcon);
    }
    // Example: if the nickname and phone views exist but tv_item_region does not, id holds
    // R.id.tv_item_region here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
