/*
 * Wraps the item_chatlist_right layout: a LinearLayout root with two TextViews and a
 * CircleImageView. The inflate overloads pass the inflated root to bind, which searches for
 * content, date and icon in that order. It builds the binding only when all three exist and
 * otherwise throws with the name of the first missing ID. It mirrors the left-hand wrapper, but
 * with its own IDs.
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

public final class ItemChatlistRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatListContentRight;

  @NonNull
  public final TextView createDateRight;

  @NonNull
  public final CircleImageView iconRight;

  private ItemChatlistRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatListContentRight, @NonNull TextView createDateRight,
      @NonNull CircleImageView iconRight) {
    this.rootView = rootView;
    this.chatListContentRight = chatListContentRight;
    this.createDateRight = createDateRight;
    this.iconRight = iconRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatlistRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatlistRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; the optional
    // attach happens below.
    View root = inflater.inflate(R.layout.item_chatlist_right, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatlistRightBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the last looked-up ID.
    int id;
    missingId: {
      // Order matters for the error: if both chat_list_content_right and icon_right are missing,
      // the first break fires and the message names chat_list_content_right.
      id = R.id.chat_list_content_right;
      TextView chatListContentRight = ViewBindings.findChildViewById(rootView, id);
      if (chatListContentRight == null) {
        break missingId;
      }

      id = R.id.create_date_right;
      TextView createDateRight = ViewBindings.findChildViewById(rootView, id);
      if (createDateRight == null) {
        break missingId;
      }

      id = R.id.icon_right;
      CircleImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or this cast throws ClassCastException.
      return new ItemChatlistRightBinding((LinearLayout) rootView, chatListContentRight,
          createDateRight, iconRight);
    }
    // id is the ID of the lookup that returned null, made readable for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
