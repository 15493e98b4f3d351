/*
 * Wraps the item_chatlist_left layout: a LinearLayout root holding two TextViews and a
 * CircleImageView. Both inflate paths end in bind, which looks up the three children in order and
 * returns a binding only when all are present. The right-hand counterpart has the same shape but
 * reads differently named IDs, so the two layouts are not interchangeable.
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

public final class ItemChatlistLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatListContentLeft;

  @NonNull
  public final TextView createDateLeft;

  @NonNull
  public final CircleImageView iconLeft;

  private ItemChatlistLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatListContentLeft, @NonNull TextView createDateLeft,
      @NonNull CircleImageView iconLeft) {
    this.rootView = rootView;
    this.chatListContentLeft = chatListContentLeft;
    this.createDateLeft = createDateLeft;
    this.iconLeft = iconLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatlistLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatlistLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_chatlist_left, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatlistLeftBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the last looked-up ID.
    int id;
    missingId: {
      // For example, if chat_list_content_left and create_date_left are found but icon_left is
      // missing, the third break leaves id at R.id.icon_left and that name goes into the message.
      id = R.id.chat_list_content_left;
      TextView chatListContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatListContentLeft == null) {
        break missingId;
      }

      id = R.id.create_date_left;
      TextView createDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (createDateLeft == null) {
        break missingId;
      }

      id = R.id.icon_left;
      CircleImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemChatlistLeftBinding((LinearLayout) rootView, chatListContentLeft,
          createDateLeft, iconLeft);
    }
    // Only reachable through a break, so exactly one lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
