/*
 * Links the a_file_reader layout to typed fields, including a WebView imported from
 * com.tencent.smtt.sdk rather than the platform WebView. inflate creates the root and passes it to
 * bind. bind looks up agreement_title, fl, iv_back and webview in that order and constructs the
 * binding only when all four exist; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.zeus.recovery.R;

public final class AFileReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, so the assignment in bind fails with
   * ClassCastException if the view under the webview id is not of this class.
   */
  @NonNull
  public final WebView webview;

  private AFileReaderBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTitle,
      @NonNull FrameLayout fl, @NonNull ImageView ivBack, @NonNull WebView webview) {
    this.rootView = rootView;
    this.agreementTitle = agreementTitle;
    this.fl = fl;
    this.ivBack = ivBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFileReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFileReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflated root as the return value while still letting
    // parent shape its layout params; attaching happens on the next line only when asked.
    View root = inflater.inflate(R.layout.a_file_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFileReaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.agreement_title;
      TextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast then requires a LinearLayout.
      return new AFileReaderBinding((LinearLayout) rootView, agreementTitle, fl, ivBack, webview);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id, but id here is only
    // ever assigned from R.id, so it names the failed view, for example package:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
