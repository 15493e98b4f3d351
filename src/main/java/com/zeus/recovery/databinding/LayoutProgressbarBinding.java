/*
 * Wraps the layout_progressbar view tree in an object with final, typed fields for its pause icon,
 * progress bar and two text views. The static inflate overloads create the tree and hand it to
 * bind. bind looks up each child in a fixed order and either returns a complete binding or throws,
 * naming the first ID it did not find.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class LayoutProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is not looked up by ID: bind assigns the root itself to this field, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressDes;

  @NonNull
  public final TextView searchStatus;

  private LayoutProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressbar, @NonNull ImageView pause, @NonNull ProgressBar progress,
      @NonNull TextView progressDes, @NonNull TextView searchStatus) {
    this.rootView = rootView;
    this.llProgressbar = llProgressbar;
    this.pause = pause;
    this.progress = progress;
    this.progressDes = progressDes;
    this.searchStatus = searchStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progressbar, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressbarBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing child could be reported.
      LinearLayout llProgressbar = (LinearLayout) rootView;

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_des;
      TextView progressDes = ViewBindings.findChildViewById(rootView, id);
      if (progressDes == null) {
        break missingId;
      }

      id = R.id.search_status;
      TextView searchStatus = ViewBindings.findChildViewById(rootView, id);
      if (searchStatus == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments are the same view.
      return new LayoutProgressbarBinding((LinearLayout) rootView, llProgressbar, pause, progress,
          progressDes, searchStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
