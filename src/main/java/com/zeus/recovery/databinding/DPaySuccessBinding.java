/*
 * Binds the d_pay_success layout, a FrameLayout root with a success_ok TextView inside it. The
 * flPay field and the view returned by getRoot are the same object, so changes made through flPay
 * affect the root itself. Both inflate overloads delegate to bind, which throws a
 * NullPointerException naming success_ok if that child is absent.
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

public final class DPaySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPay;

  @NonNull
  public final TextView successOk;

  private DPaySuccessBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPay,
      @NonNull TextView successOk) {
    this.rootView = rootView;
    this.flPay = flPay;
    this.successOk = successOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is added to parent below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.d_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DPaySuccessBinding bind(@NonNull View rootView) {
    // The root view itself is the fl_pay layout.
    FrameLayout flPay = (FrameLayout) rootView;

    // Because the cast above runs first, a root that is not a FrameLayout throws
    // ClassCastException before success_ok is checked.
    int id;
    missingId: {
      id = R.id.success_ok;
      TextView successOk = ViewBindings.findChildViewById(rootView, id);
      if (successOk == null) {
        break missingId;
      }

      // The same view fills both the rootView and flPay fields.
      return new DPaySuccessBinding(flPay, flPay, successOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
