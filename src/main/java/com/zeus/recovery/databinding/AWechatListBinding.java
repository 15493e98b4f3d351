/*
 * Binds the a_wechat_list layout: a FrameLayout root holding an included title layout, a
 * FrameLayout body, a LinearLayout and a plain view. bind resolves fl first and wraps it in
 * LayoutTitleBinding, then looks up the other three ids. A missing id stops the lookup and is
 * reported by its resource name. The constructor is private, so instances come only from bind,
 * either directly or through inflate.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class AWechatListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included view with id fl, created by LayoutTitleBinding.bind while this
   * class binds.
   */
  @NonNull
  public final LayoutTitleBinding fl;

  @NonNull
  public final FrameLayout flHomeBody;

  @NonNull
  public final LinearLayout llHomeBottom;

  @NonNull
  public final View view1;

  private AWechatListBinding(@NonNull FrameLayout rootView, @NonNull LayoutTitleBinding fl,
      @NonNull FrameLayout flHomeBody, @NonNull LinearLayout llHomeBottom, @NonNull View view1) {
    this.rootView = rootView;
    this.fl = fl;
    this.flHomeBody = flHomeBody;
    this.llHomeBottom = llHomeBottom;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWechatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWechatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflation never attaches; the optional
    // addView does that, and only then is a non-null parent required.
    View root = inflater.inflate(R.layout.a_wechat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWechatListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fl;
      View fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }
      // Any exception from LayoutTitleBinding.bind comes out before fl_home_body and the later ids
      // are checked.
      LayoutTitleBinding flBinding = LayoutTitleBinding.bind(fl);

      id = R.id.fl_home_body;
      FrameLayout flHomeBody = ViewBindings.findChildViewById(rootView, id);
      if (flHomeBody == null) {
        break missingId;
      }

      id = R.id.ll_home_bottom;
      LinearLayout llHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBottom == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a FrameLayout for
      // the cast to succeed.
      return new AWechatListBinding((FrameLayout) rootView, flBinding, flHomeBody, llHomeBottom,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
