/*
 * Gives typed access to the d_quit layout, a LinearLayout root with three TextViews under the IDs
 * quit_ok, quit_title and quite_cancel. The constructor is private, so every instance comes from
 * bind, either directly or through the two inflate overloads. bind checks all three IDs in order
 * and throws a NullPointerException naming the first one absent.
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

public final class DQuitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quitOk;

  @NonNull
  public final TextView quitTitle;

  @NonNull
  public final TextView quiteCancel;

  private DQuitBinding(@NonNull LinearLayout rootView, @NonNull TextView quitOk,
      @NonNull TextView quitTitle, @NonNull TextView quiteCancel) {
    this.rootView = rootView;
    this.quitOk = quitOk;
    this.quitTitle = quitTitle;
    this.quiteCancel = quiteCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the flag below decides attachment; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.d_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DQuitBinding bind(@NonNull View rootView) {
    int id;
    // With quit_ok present and quit_title missing, the second break leaves id at quit_title;
    // quite_cancel is then never looked up, and the message reports quit_title.
    missingId: {
      id = R.id.quit_ok;
      TextView quitOk = ViewBindings.findChildViewById(rootView, id);
      if (quitOk == null) {
        break missingId;
      }

      id = R.id.quit_title;
      TextView quitTitle = ViewBindings.findChildViewById(rootView, id);
      if (quitTitle == null) {
        break missingId;
      }

      id = R.id.quite_cancel;
      TextView quiteCancel = ViewBindings.findChildViewById(rootView, id);
      if (quiteCancel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if d_quit's root is not a LinearLayout.
      return new DQuitBinding((LinearLayout) rootView, quitOk, quitTitle, quiteCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
