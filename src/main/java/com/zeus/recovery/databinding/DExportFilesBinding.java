/*
 * Binds R.layout.d_export_files, a LinearLayout root with a Button dialog_cancel, a TextView
 * export_path, a ProgressBar export_progress and a TextView export_title. inflate builds the tree
 * and hands it to bind, which finds the four views in that order. It returns a binding that holds
 * all of them, or throws a NullPointerException with the first missing id.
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

public final class DExportFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dialog_cancel is typed as a Button here, while DBackupFilesBinding binds the same id name as a
   * TextView; each binding fits only its own layout.
   */
  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final TextView exportPath;

  @NonNull
  public final ProgressBar exportProgress;

  @NonNull
  public final TextView exportTitle;

  private DExportFilesBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancel,
      @NonNull TextView exportPath, @NonNull ProgressBar exportProgress,
      @NonNull TextView exportTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.exportPath = exportPath;
    this.exportProgress = exportProgress;
    this.exportTitle = exportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DExportFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DExportFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.d_export_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DExportFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose export_path exists but export_progress does not. The break leaves id as
    // R.id.export_progress, the views found earlier are dropped, and that name appears in the
    // message.
    missingId: {
      id = R.id.dialog_cancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.export_path;
      TextView exportPath = ViewBindings.findChildViewById(rootView, id);
      if (exportPath == null) {
        break missingId;
      }

      id = R.id.export_progress;
      ProgressBar exportProgress = ViewBindings.findChildViewById(rootView, id);
      if (exportProgress == null) {
        break missingId;
      }

      id = R.id.export_title;
      TextView exportTitle = ViewBindings.findChildViewById(rootView, id);
      if (exportTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with a ClassCastException for a root of any other
      // class.
      return new DExportFilesBinding((LinearLayout) rootView, dialogCancel, exportPath,
          exportProgress, exportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
