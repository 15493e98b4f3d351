/*
 * Gives typed access to the four TextViews of the d_pay layout, flash_count, flash_count_own,
 * pay_cancel and pay_confirm, under a LinearLayout root. Inflation always goes through bind, which
 * checks the children in a fixed order and either returns a fully populated instance or throws
 * before any instance exists. getRoot returns the same view that bind received.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flashCount;

  @NonNull
  public final TextView flashCountOwn;

  @NonNull
  public final TextView payCancel;

  @NonNull
  public final TextView payConfirm;

  private DPayBinding(@NonNull LinearLayout rootView, @NonNull TextView flashCount,
      @NonNull TextView flashCountOwn, @NonNull TextView payCancel, @NonNull TextView payConfirm) {
    this.rootView = rootView;
    this.flashCount = flashCount;
    this.flashCountOwn = flashCountOwn;
    this.payCancel = payCancel;
    this.payConfirm = payConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView only when attachToParent is set keeps attachment in
    // one place; a non-null parent still supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.d_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order flash_count, flash_count_own, pay_cancel, pay_confirm; if
    // flash_count_own and pay_confirm are both missing, the break after the second lookup leaves
    // id at flash_count_own, and only that name appears in the exception.
    missingId: {
      id = R.id.flash_count;
      TextView flashCount = ViewBindings.findChildViewById(rootView, id);
      if (flashCount == null) {
        break missingId;
      }

      id = R.id.flash_count_own;
      TextView flashCountOwn = ViewBindings.findChildViewById(rootView, id);
      if (flashCountOwn == null) {
        break missingId;
      }

      id = R.id.pay_cancel;
      TextView payCancel = ViewBindings.findChildViewById(rootView, id);
      if (payCancel == null) {
        break missingId;
      }

      id = R.id.pay_confirm;
      TextView payConfirm = ViewBindings.findChildViewById(rootView, id);
      if (payConfirm == null) {
        break missingId;
      }

      return new DPayBinding((LinearLayout) rootView, flashCount, flashCountOwn, payCancel,
          payConfirm);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // message, and throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
