/*
 * Binds R.layout.d_backup_files, a FrameLayout root with a TextView dialog_cancel and a
 * RecyclerView rv_backup. inflate builds the tree and calls bind. bind looks up both views and
 * either wraps them with the root or throws naming the first id it could not find.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DBackupFilesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  /**
   * The RecyclerView is stored exactly as found; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvBackup;

  private DBackupFilesBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogCancel,
      @NonNull RecyclerView rvBackup) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.rvBackup = rvBackup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DBackupFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DBackupFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; with attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.d_backup_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DBackupFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the throw below reports the view that failed. For example,
    // it reports R.id.rv_backup when only dialog_cancel exists.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.rv_backup;
      RecyclerView rvBackup = ViewBindings.findChildViewById(rootView, id);
      if (rvBackup == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DBackupFilesBinding((FrameLayout) rootView, dialogCancel, rvBackup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
