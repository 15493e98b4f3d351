/*
 * Binds the d_not_find_file layout, a LinearLayout root holding an OK button and a TextView under
 * the pwd_title ID, into one object. Both inflate overloads inflate the layout and hand the result
 * to bind, which fails with a NullPointerException naming the first required view it cannot find.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DNotFindFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView pwdTitle;

  private DNotFindFileBinding(@NonNull LinearLayout rootView, @NonNull Button ok,
      @NonNull TextView pwdTitle) {
    this.rootView = rootView;
    this.ok = ok;
    this.pwdTitle = pwdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DNotFindFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DNotFindFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built against parent but not attached, so addView below is the only place
    // attachment happens; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.d_not_find_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DNotFindFileBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a null lookup skip the constructor and reach the throw; id keeps the last ID
    // tried, so a missing ok is reported even if pwd_title is also absent.
    missingId: {
      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pwd_title;
      TextView pwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (pwdTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is any type other than LinearLayout.
      return new DNotFindFileBinding((LinearLayout) rootView, ok, pwdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
