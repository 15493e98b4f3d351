/*
 * Gives typed access to the single ImageView inside the pics_big_item layout, whose root is a
 * LinearLayout. inflate creates the tree, and bind resolves the image view by ID or throws a
 * NullPointerException carrying its resource name.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class PicsBigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvPic;

  private PicsBigItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rvPic) {
    this.rootView = rootView;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicsBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicsBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. With parent null, as in the one-argument
    // overload, the root's layout attributes are dropped.
    View root = inflater.inflate(R.layout.pics_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicsBigItemBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_pic;
      ImageView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing image view is reported before a wrong root
      // type.
      return new PicsBigItemBinding((LinearLayout) rootView, rvPic);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
