/*
 * Binds the d_service_auth layout: a FrameLayout root with an AppCompatCheckBox for
 * agreement_check and six TextViews for the privacy and user agreements, the agree and refuse
 * actions, and the title and content. Both inflate overloads inflate the layout and pass it to
 * bind, which resolves all seven children in a fixed order. An instance exists only if every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first missing ID, and
 * no partly filled binding is ever returned.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DServiceAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreementCheck;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView serviceAgree;

  @NonNull
  public final TextView serviceContent;

  @NonNull
  public final TextView serviceRefuse;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView userAgreement;

  private DServiceAuthBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox agreementCheck, @NonNull TextView privacyAgreement,
      @NonNull TextView serviceAgree, @NonNull TextView serviceContent,
      @NonNull TextView serviceRefuse, @NonNull TextView serviceTitle,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.privacyAgreement = privacyAgreement;
    this.serviceAgree = serviceAgree;
    this.serviceContent = serviceContent;
    this.serviceRefuse = serviceRefuse;
    this.serviceTitle = serviceTitle;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DServiceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DServiceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching waits for the flag check below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.d_service_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DServiceAuthBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one id variable, so whichever lookup fails leaves its own ID there
    // for the message; with service_agree and user_agreement both missing, the break after the
    // third lookup reports service_agree and the later four are never searched.
    missingId: {
      id = R.id.agreement_check;
      // The lookup returns the view cast to the declared type, so a view under agreement_check
      // that is not an AppCompatCheckBox throws ClassCastException here rather than reaching the
      // null check.
      AppCompatCheckBox agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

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

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if d_service_auth's root is not a FrameLayout.
      return new DServiceAuthBinding((FrameLayout) rootView, agreementCheck, privacyAgreement,
          serviceAgree, serviceContent, serviceRefuse, serviceTitle, userAgreement);
    }
    // getResourceName gives a name of the form package:id/entry and throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
