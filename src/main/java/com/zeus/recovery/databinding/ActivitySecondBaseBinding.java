/*
 * Binds the layout R.layout.activity_second_base, whose root is a ConstraintLayout holding one
 * required FrameLayout, fl_base. inflate builds the tree and hands it to bind. bind either finds
 * the frame and wraps both views, or throws a NullPointerException naming its id.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ActivitySecondBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBase;

  private ActivitySecondBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBase) {
    this.rootView = rootView;
    this.flBase = flBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned root as the layout itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_second_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return throws a ClassCastException
   * after the lookup succeeds.
   */
  @NonNull
  public static ActivitySecondBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_base;
      FrameLayout flBase = ViewBindings.findChildViewById(rootView, id);
      if (flBase == null) {
        break missingId;
      }

      return new ActivitySecondBaseBinding((ConstraintLayout) rootView, flBase);
    }
    // Reached only through the break, with id still holding R.id.fl_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
