/*
 * Binds the a_pdf_reader layout's LinearLayout root and three children, fl, iv_back and the
 * ViewPager vp_pdf, to typed fields. inflate inflates the layout and calls bind, which looks up
 * the three ids in that order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zeus.recovery.R;

public final class APdfReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  /**
   * An androidx ViewPager; the lookup for vp_pdf in bind requires a view of this class or a
   * subclass.
   */
  @NonNull
  public final ViewPager vpPdf;

  private APdfReaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivBack, @NonNull ViewPager vpPdf) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBack = ivBack;
    this.vpPdf = vpPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root to a container or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the a_pdf_reader root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.a_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APdfReaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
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

      id = R.id.vp_pdf;
      ViewPager vpPdf = ViewBindings.findChildViewById(rootView, id);
      if (vpPdf == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new APdfReaderBinding((LinearLayout) rootView, fl, ivBack, vpPdf);
    }
    // Turns the failed id, such as R.id.vp_pdf, into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
