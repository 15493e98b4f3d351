/*
 * Exposes the two required children of the a_home layout, fl_home_body and ll_home_bottom, as
 * typed fields next to the LinearLayout root. inflate hands the new root to bind, which looks up
 * both ids, checking fl_home_body before ll_home_bottom, and throws a NullPointerException with
 * the resource name of whichever is missing first.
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

public final class AHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHomeBody;

  @NonNull
  public final LinearLayout llHomeBottom;

  /**
   * Reached only from bind, so both fields are set from successful lookups.
   */
  private AHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHomeBody,
      @NonNull LinearLayout llHomeBottom) {
    this.rootView = rootView;
    this.flHomeBody = flHomeBody;
    this.llHomeBottom = llHomeBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the a_home root, which is what bind
    // expects; attachment is left to addView.
    View root = inflater.inflate(R.layout.a_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_home_body;
      FrameLayout flHomeBody = ViewBindings.findChildViewById(rootView, id);
      if (flHomeBody == null) {
        break missingId;
      }

      id = R.id.ll_home_bottom;
      LinearLayout llHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBottom == null) {
        break missingId;
      }

      // If both views exist but the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new AHomeBinding((LinearLayout) rootView, flHomeBody, llHomeBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
