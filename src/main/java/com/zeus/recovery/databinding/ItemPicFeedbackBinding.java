/*
 * Binds the item_pic_feedback layout, a FrameLayout root containing a CardView and two ImageViews,
 * to typed public fields. Instances come from bind, which is called directly or through either
 * inflate overload. bind resolves card_view, iv_delete and rv_pic in that order before calling the
 * private constructor. A missing view stops the lookups and ends in a NullPointerException naming
 * its id.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ItemPicFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView rvPic;

  private ItemPicFeedbackBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivDelete, @NonNull ImageView rvPic) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDelete = ivDelete;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // The id variable doubles as a record of progress. When control leaves this block by break,
    // the lookup that last assigned id is the one that failed.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      ImageView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, and any other root type throws ClassCastException.
      return new ItemPicFeedbackBinding((FrameLayout) rootView, cardView, ivDelete, rvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
