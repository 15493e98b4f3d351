/*
 * Binds R.layout.d_delete_files, a LinearLayout root with a Button delete_cancel, a ProgressBar
 * delete_progress and a TextView delete_title. inflate builds the tree and calls bind. bind finds
 * the three views in that order and returns the binding, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DDeleteFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteCancel;

  /**
   * The ProgressBar is handed over as the layout defines it; this class sets no progress value or
   * range.
   */
  @NonNull
  public final ProgressBar deleteProgress;

  @NonNull
  public final TextView deleteTitle;

  private DDeleteFilesBinding(@NonNull LinearLayout rootView, @NonNull Button deleteCancel,
      @NonNull ProgressBar deleteProgress, @NonNull TextView deleteTitle) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.deleteProgress = deleteProgress;
    this.deleteTitle = deleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDeleteFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDeleteFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflater. Adding happens through
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.d_delete_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDeleteFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a miss on delete_progress, for example, leaves id as
    // R.id.delete_progress for the message below.
    missingId: {
      id = R.id.delete_cancel;
      Button deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_progress;
      ProgressBar deleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (deleteProgress == null) {
        break missingId;
      }

      id = R.id.delete_title;
      TextView deleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitle == null) {
        break missingId;
      }

      return new DDeleteFilesBinding((LinearLayout) rootView, deleteCancel, deleteProgress,
          deleteTitle);
    }
    // Resolves the numeric id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
