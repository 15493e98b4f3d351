/*
 * Binds the item_pic layout, a CardView root holding two ImageViews and a TextView, to typed
 * fields. inflate creates the layout and delegates to bind. bind resolves pic_select, pic_size and
 * rv_pic in that order and builds the binding only when all three are present.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView picSelect;

  @NonNull
  public final TextView picSize;

  @NonNull
  public final ImageView rvPic;

  private ItemPicBinding(@NonNull CardView rootView, @NonNull ImageView picSelect,
      @NonNull TextView picSize, @NonNull ImageView rvPic) {
    this.rootView = rootView;
    this.picSelect = picSelect;
    this.picSize = picSize;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view, with no parent container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      // Runs after inflation with attachToRoot false, so the view is added exactly once. parent
      // must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pic_select;
      ImageView picSelect = ViewBindings.findChildViewById(rootView, id);
      if (picSelect == null) {
        break missingId;
      }

      id = R.id.pic_size;
      TextView picSize = ViewBindings.findChildViewById(rootView, id);
      if (picSize == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      ImageView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      return new ItemPicBinding((CardView) rootView, picSelect, picSize, rvPic);
    }
    // Reached only through a break, so id is the first of the three ids whose view was not found.
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
