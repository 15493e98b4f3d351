/*
 * Binds the item_wechat layout, a LinearLayout root with two TextViews and a CircleImageView, to
 * typed fields. Both inflate overloads build the view from the layout resource and pass it to
 * bind. bind looks up tv_item_nickname, tv_item_wxId and user_icon in that order. It constructs
 * the binding only when all three are found, so the public fields are never null.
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

public final class ItemWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemNickname;

  @NonNull
  public final TextView tvItemWxId;

  /**
   * The view found under user_icon is assigned to this type, so a view of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView userIcon;

  private ItemWechatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemNickname,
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
  public static ItemWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWechatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing view. id then still holds that view's id, which the code
    // after this block converts to a resource name.
    missingId: {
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

      return new ItemWechatBinding((LinearLayout) rootView, tvItemNickname, tvItemWxId, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
