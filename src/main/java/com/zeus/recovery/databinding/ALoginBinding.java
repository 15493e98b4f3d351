/*
 * Gives typed access to the a_login layout: a FrameLayout root holding two ImageViews, a
 * FrameLayout and two TextViews. Callers get an instance from inflate, which inflates and
 * delegates to bind, or call bind on a view already inflated from this layout. bind checks
 * checkbox, iv_back, login, privacy_agreement and user_agreement in that order. It builds the
 * binding only when all are found, otherwise raising a NullPointerException with the first missing
 * id's name.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ALoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView, not a CheckBox widget; bind fails with ClassCastException if the view under this
   * id is not an ImageView.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivBack;

  /**
   * Also a FrameLayout, like the root, but a separate view found by the login id beneath it.
   */
  @NonNull
  public final FrameLayout login;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView userAgreement;

  private ALoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView ivBack, @NonNull FrameLayout login, @NonNull TextView privacyAgreement,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivBack = ivBack;
    this.login = login;
    this.privacyAgreement = privacyAgreement;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the a_login root because attachToRoot is false; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.a_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login;
      FrameLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, and the root must be a FrameLayout for this cast
      // to work.
      return new ALoginBinding((FrameLayout) rootView, checkbox, ivBack, login, privacyAgreement,
          userAgreement);
    }
    // Builds the message from the id of the failed lookup, for example package:id/user_agreement
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
