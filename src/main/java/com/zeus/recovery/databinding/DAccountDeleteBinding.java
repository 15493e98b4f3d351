/*
 * Binds the dialog layout R.layout.d_account_delete, a LinearLayout root with a Button ok, a
 * TextView pwd_title and an AppCompatRadioButton radio_agree. Callers reach bind through either
 * inflate overload or call it directly. bind finds the three views in that order and returns a
 * binding only when all of them exist; otherwise it throws a NullPointerException with the first
 * missing id.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView pwdTitle;

  @NonNull
  public final AppCompatRadioButton radioAgree;

  /**
   * Stores views that bind has already found; no other path creates a binding.
   */
  private DAccountDeleteBinding(@NonNull LinearLayout rootView, @NonNull Button ok,
      @NonNull TextView pwdTitle, @NonNull AppCompatRadioButton radioAgree) {
    this.rootView = rootView;
    this.ok = ok;
    this.pwdTitle = pwdTitle;
    this.radioAgree = radioAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.d_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DAccountDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ok is found but pwd_title is missing, the break leaves id as R.id.pwd_title and the
    // exception names that entry.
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

      id = R.id.radio_agree;
      AppCompatRadioButton radioAgree = ViewBindings.findChildViewById(rootView, id);
      if (radioAgree == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other class throws a ClassCastException
      // here.
      return new DAccountDeleteBinding((LinearLayout) rootView, ok, pwdTitle, radioAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
