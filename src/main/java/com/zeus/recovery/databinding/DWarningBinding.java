/*
 * Binds the d_warning layout, a FrameLayout root holding four TextViews under the IDs
 * service_agree, service_content, service_refuse and service_title. Those IDs also appear in
 * d_service_auth, but lookups only search below the root passed to bind, so each binding resolves
 * views from its own layout. bind returns a full binding or throws a NullPointerException naming
 * the first absent ID.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView serviceAgree;

  @NonNull
  public final TextView serviceContent;

  @NonNull
  public final TextView serviceRefuse;

  @NonNull
  public final TextView serviceTitle;

  private DWarningBinding(@NonNull FrameLayout rootView, @NonNull TextView serviceAgree,
      @NonNull TextView serviceContent, @NonNull TextView serviceRefuse,
      @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.serviceAgree = serviceAgree;
    this.serviceContent = serviceContent;
    this.serviceRefuse = serviceRefuse;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater builds the view without attaching it; attachment happens below only if
    // requested, and a null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.d_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DWarningBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go agree, content, refuse, title; if service_content is missing, the break leaves id
    // there and the last two IDs are never searched, so the message names only service_content.
    missingId: {
      id = R.id.service_agree;
      TextView serviceAgree = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgree == null) {
        break missingId;
      }

      id = R.id.service_content;
      TextView serviceContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceContent == null) {
        break missingId;
      }

      id = R.id.service_refuse;
      TextView serviceRefuse = ViewBindings.findChildViewById(rootView, id);
      if (serviceRefuse == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if d_warning's root is not a FrameLayout.
      return new DWarningBinding((FrameLayout) rootView, serviceAgree, serviceContent, serviceRefuse,
          serviceTitle);
    }
    // The int ID becomes a readable package:id/entry name here, and an ID the resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
