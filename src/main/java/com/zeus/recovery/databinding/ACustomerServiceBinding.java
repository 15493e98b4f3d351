/*
 * Wraps the a_customer_service layout: a RecyclerView with id customer_service, a back ImageView
 * and a FrameLayout with id layout_ad under a LinearLayout root. inflate creates the tree and
 * hands it to bind, which resolves the three ids in that order and throws, naming the first one
 * absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ACustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerService;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutAd;

  private ACustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerService, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutAd) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.ivBack = ivBack;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_customer_service, parent, false);
    if (attachToParent) {
      // The root was inflated detached and is added by hand here, so parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACustomerServiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // id is updated before each search, so the break leaves the id that was not found; with
    // customer_service missing, the later two are never searched.
    missingId: {
      id = R.id.customer_service;
      RecyclerView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails with
      // ClassCastException.
      return new ACustomerServiceBinding((LinearLayout) rootView, customerService, ivBack,
          layoutAd);
    }
    // Converts the failing id to its resource name, so the message reads as something like
    // package:id/layout_ad rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
