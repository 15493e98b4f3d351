/*
 * Binds R.layout.d_backup_files_item, a LinearLayout root holding two TextViews, tv_item_file_name
 * and tv_item_file_size. inflate builds one such tree and hands it to bind. bind finds both views
 * in that order and either returns a binding or throws a NullPointerException with the first
 * missing resource name.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DBackupFilesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemFileName;

  @NonNull
  public final TextView tvItemFileSize;

  private DBackupFilesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemFileName, @NonNull TextView tvItemFileSize) {
    this.rootView = rootView;
    this.tvItemFileName = tvItemFileName;
    this.tvItemFileSize = tvItemFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DBackupFilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container as parent with attachToParent false gives the root that container's layout
   * params without adding it to the container. With attachToParent true, addView is called on
   * parent, which then must be non-null.
   */
  @NonNull
  public static DBackupFilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d_backup_files_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root; both TextViews are searched for beneath it, the name
   * view first and then the size view.
   */
  @NonNull
  public static DBackupFilesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_item_file_name;
      TextView tvItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileName == null) {
        break missingId;
      }

      id = R.id.tv_item_file_size;
      TextView tvItemFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileSize == null) {
        break missingId;
      }

      return new DBackupFilesItemBinding((LinearLayout) rootView, tvItemFileName, tvItemFileSize);
    }
    // When control gets here, id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
