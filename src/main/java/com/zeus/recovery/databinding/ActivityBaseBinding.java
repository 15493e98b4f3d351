/*
 * Binds the activity_base layout: a LinearLayout root that is itself clBase and contains a
 * FrameLayout with id fl_base. bind takes clBase straight from the root and then checks fl_base.
 * That is the only lookup here that can fail.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so clBase and getRoot return one view.
   */
  @NonNull
  public final LinearLayout clBase;

  @NonNull
  public final FrameLayout flBase;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clBase,
      @NonNull FrameLayout flBase) {
    this.rootView = rootView;
    this.clBase = clBase;
    this.flBase = flBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching happens in addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the clBase layout.
      LinearLayout clBase = (LinearLayout) rootView;

      id = R.id.fl_base;
      // findChildViewById skips the root itself, which is why clBase is taken from rootView by a
      // cast instead of being looked up.
      FrameLayout flBase = ViewBindings.findChildViewById(rootView, id);
      if (flBase == null) {
        break missingId;
      }

      // The root and clBase arguments are the same view; a root that is not a LinearLayout would
      // already have thrown at the earlier cast.
      return new ActivityBaseBinding((LinearLayout) rootView, clBase, flBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
