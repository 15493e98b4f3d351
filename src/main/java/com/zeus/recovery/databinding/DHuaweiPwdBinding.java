/*
 * Holds typed references to the views of the d_huawei_pwd layout: an OK button, a password
 * EditText and a title TextView under a FrameLayout root. Both inflate overloads build the view
 * tree and pass it to bind, and callers with a view tree already built can call bind directly.
 * bind looks up each required child by ID and throws as soon as one is absent, so a returned
 * instance always has every field set.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DHuaweiPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView pwdTitle;

  private DHuaweiPwdBinding(@NonNull FrameLayout rootView, @NonNull Button ok,
      @NonNull EditText pwd, @NonNull TextView pwdTitle) {
    this.rootView = rootView;
    this.ok = ok;
    this.pwd = pwd;
    this.pwdTitle = pwdTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DHuaweiPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DHuaweiPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view; the view is added below only when asked, and parent must then be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.d_huawei_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DHuaweiPwdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // throw names the first missing view in lookup order; if ok is found but pwd is not, the
    // message ends with the resource name for pwd.
    missingId: {
      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd_title;
      TextView pwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (pwdTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DHuaweiPwdBinding((FrameLayout) rootView, ok, pwd, pwdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
