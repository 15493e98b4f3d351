/*
 * Holds typed references to the views of the a_agreement layout. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and constructs the binding only
 * when all of them are found. The root must be a FrameLayout, because bind casts it.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class AAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView privacyAgreementTitle;

  @NonNull
  public final TextView userAgreementTitle;

  @NonNull
  public final WebView webview;

  private AAgreementBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivBack, @NonNull TextView privacyAgreementTitle,
      @NonNull TextView userAgreementTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBack = ivBack;
    this.privacyAgreementTitle = privacyAgreementTitle;
    this.userAgreementTitle = userAgreementTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added by hand, so the returned binding wraps this
    // layout's root and not the parent; parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.a_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAgreementBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Labeled block used as a jump target. Each step writes id before its lookup, so breaking out
    // on the first null leaves exactly that view's id for the exception after the block.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_title;
      TextView privacyAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementTitle == null) {
        break missingId;
      }

      id = R.id.user_agreement_title;
      TextView userAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires the layout root to be a
      // FrameLayout.
      return new AAgreementBinding((FrameLayout) rootView, fl, ivBack, privacyAgreementTitle,
          userAgreementTitle, webview);
    }
    // Reached only through a break. getResourceName gives the package:id/entry form of the missing
    // id, so if no webview is found, the message ends in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
