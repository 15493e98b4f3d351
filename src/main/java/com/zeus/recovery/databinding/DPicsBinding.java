/*
 * Binds the d_pics layout, a FrameLayout root holding two ImageViews, dialog_cancel and
 * full_size_pic. A caller gets an instance from inflate, which inflates the layout and calls bind,
 * or from bind on a view tree it already has; bind returns only when both images are present and
 * otherwise throws a NullPointerException naming the missing one.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DPicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final ImageView fullSizePic;

  private DPicsBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogCancel,
      @NonNull ImageView fullSizePic) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.fullSizePic = fullSizePic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; passing true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.d_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DPicsBinding bind(@NonNull View rootView) {
    int id;
    // dialog_cancel is checked before full_size_pic, so when both are missing the message names
    // dialog_cancel.
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.full_size_pic;
      ImageView fullSizePic = ViewBindings.findChildViewById(rootView, id);
      if (fullSizePic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DPicsBinding((FrameLayout) rootView, dialogCancel, fullSizePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
